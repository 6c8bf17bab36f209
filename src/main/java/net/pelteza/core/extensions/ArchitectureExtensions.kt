/*
 * Gives view models a short way to reach their Application.
 */
package net.pelteza.core.extensions

import android.app.Application
import androidx.lifecycle.AndroidViewModel

internal inline val AndroidViewModel.app: Application
    get() = getApplication()
