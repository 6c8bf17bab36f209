/*
 * Shows a single Compose screen with the app name and installed version, under a top bar whose
 * back arrow closes the activity. Hilt injection happens in the base class once the context
 * becomes available, during super.onCreate.
 */
package net.pelteza.ftcscouting.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import net.pelteza.core.ui.theme.AppTheme
import net.pelteza.ftcscouting.BuildConfig
import net.pelteza.ftcscouting.R

/**
 * Extends Hilt_AboutActivity directly, which also installs Hilt's view model factory as the
 * default.
 */
@AndroidEntryPoint(ComponentActivity::class)
class AboutActivity : Hilt_AboutActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, so that saved state and injection are set up first.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The back arrow calls finish(), which returns to the activity that launched this
                // one, such as MainActivity when opened from its bottom bar.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(R.string.title_about)) },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                        )
                    },
                ) {
                    // padding(it) applies the Scaffold's inner padding, so the centred column
                    // starts below the top bar.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(it),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
                        // VERSION_NAME is formatted into the placeholder of the version string
                        // resource.
                        Text(stringResource(R.string.version, BuildConfig.VERSION_NAME))
                    }
                }
            }
        }
    }
}
