/*
 * Application whose Hilt base builds the app component and injects it in onCreate.
 */
package net.pelteza.ftcscouting

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ScoutingApp : Hilt_ScoutingApp()
