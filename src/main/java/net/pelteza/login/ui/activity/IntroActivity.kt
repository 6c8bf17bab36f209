/*
 * Shows a one-time introduction as a horizontal pager of four slides: three picture-and-text
 * slides and a final terms slide with an acceptance checkbox. onCreate first reads a seen-intro
 * flag from AppPreferences and closes the activity at once if it is set; otherwise it installs a
 * back handler and the Compose content. The slide list, the pager state and the termsAccepted
 * state are fields of the activity, shared by the back handler, BottomSection and TermsSlide. Only
 * the Done button, shown on the last slide once the box is ticked, writes the flag and finishes
 * the activity.
 */
package net.pelteza.login.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelteza.core.ui.theme.AppTheme
import net.pelteza.core.utils.AppPreferences
import net.pelteza.login.R

@AndroidEntryPoint(ComponentActivity::class)
class IntroActivity : Hilt_IntroActivity() {

    /**
     * Injected by Hilt before onCreate runs, so it is ready for the flag read in onCreate and the
     * write in the Done button.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Order here is page order: index 0 is the first page and lastIndex, 3 with four entries, is
     * the terms page that BottomSection checks against.
     */
    internal val slides =
        listOf(
            Slide(
                background = R.color.color_intro_1,
                backgroundDark = R.color.color_dark_intro_1,
            ) {
                // Each content lambda runs as a composable inside the activity, so it can call the
                // private slide composables directly.
                PresentationSlide(
                    title = R.string.intro_title_1,
                    description = R.string.intro_desc_1,
                    image = R.drawable.img_intro_1,
                )
            },
            Slide(
                background = R.color.color_intro_2,
                backgroundDark = R.color.color_dark_intro_2,
            ) {
                PresentationSlide(
                    title = R.string.intro_title_2,
                    description = R.string.intro_desc_2,
                    image = R.drawable.img_intro_2,
                )
            },
            Slide(
                background = R.color.color_intro_3,
                backgroundDark = R.color.color_dark_intro_3,
            ) {
                PresentationSlide(
                    title = R.string.intro_title_3,
                    description = R.string.intro_desc_3,
                    image = R.drawable.img_intro_3,
                )
            },
            Slide(
                background = R.color.color_intro_4,
                backgroundDark = R.color.color_dark_intro_4,
            ) {
                // The last slide has no image; its checkbox drives termsAccepted, which gates the
                // Done button.
                TermsSlide()
            },
        )

    /**
     * Compose state rather than a plain Boolean, so toggling it recomposes both the checkbox and
     * the Done button visibility.
     */
    private var termsAccepted by mutableStateOf(false)

    /**
     * Starts on page 0 with zero scroll offset; the page count lambda reads slides.size, which is
     * 4 here.
     */
    @OptIn(ExperimentalFoundationApi::class)
    internal val pagerState = PagerState(
        0,
        0f,
    ) { slides.size }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the Compose content draw behind the system bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Skip the intro if the user has already been through it
        val seenIntro = runBlocking { appPreferences.seenIntro() }
        // Returning before the back callback and setContent means nothing is drawn or registered
        // when the intro was already seen.
        if (seenIntro) {
            finish()
            return
        }

        // Once added, this callback takes every back press while the activity is active, so the
        // system never gets one to close the activity; on page 0 the press is consumed and nothing
        // happens.
        onBackPressedDispatcher.addCallback(this) {
            // animateScrollToPage is a suspend call, so it runs in a coroutine on the main UI
            // dispatcher tied to the activity lifecycle.
            lifecycleScope.launch(AndroidUiDispatcher.Main) {
                if (pagerState.currentPage != 0) {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
        }

        // AppTheme wraps the content so MaterialTheme colors and typography used by the slides
        // come from it.
        setContent {
            AppTheme {
                IntroContent(this)
            }
        }
    }

    /**
     * Draws the navigation buttons pinned to the bottom of the enclosing box, all filled with the
     * given fabColor. Visibility follows the current page: with four slides, page 0 shows only
     * Forward, pages 1 and 2 show Back and Forward, and page 3 shows Back plus Done once the terms
     * are accepted.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    internal fun BoxScope.BottomSection(fabColor: Color) {
        // Scope tied to this composable, so button-started scrolls are cancelled if it leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()

        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Hidden on page 0, so the click can never ask for page -1.
            AnimatedVisibility(
                visible = pagerState.currentPage != 0,
                modifier = Modifier.align(Alignment.BottomStart),
                enter = scaleIn(),
                exit = scaleOut(),
            ) {
                FloatingActionButton(
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    },
                    containerColor = fabColor,
                ) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            }

            // Hidden on the last page, so Forward can never ask for a page past lastIndex.
            AnimatedVisibility(
                visible = pagerState.currentPage != slides.lastIndex,
                modifier = Modifier.align(Alignment.BottomEnd),
                enter = scaleIn(),
                exit = scaleOut(),
            ) {
                FloatingActionButton(
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    },
                    containerColor = fabColor,
                ) {
                    Icon(Icons.Default.ArrowForward, contentDescription = null)
                }
            }

            // Shares the bottom-end corner with Forward; the two never show together because
            // Forward needs a page other than lastIndex and Done needs lastIndex.
            AnimatedVisibility(
                visible = pagerState.currentPage == slides.lastIndex && termsAccepted,
                modifier = Modifier.align(Alignment.BottomEnd),
                enter = scaleIn(),
                exit = scaleOut(),
            ) {
                FloatingActionButton(
                    onClick = {
                        coroutineScope.launch {
                            // The flag is stored before finish, so the next launch reads true in
                            // onCreate and closes straight away.
                            appPreferences.setSeenIntro(true)
                            finish()
                        }
                    },
                    containerColor = fabColor,
                ) {
                    Icon(Icons.Default.Done, contentDescription = null)
                }
            }
        }
    }

    /**
     * Lays out the image and the text block as siblings, so the caller's Column or Row decides
     * whether they stack or sit side by side. The same modifier goes to both: fillMaxWidth in
     * portrait, fillMaxHeight in landscape.
     */
    @Composable
    private fun PresentationSlideContent(
        modifier: Modifier,
        @StringRes title: Int,
        @StringRes description: Int,
        @DrawableRes image: Int,
    ) {
        // aspectRatio(1f) keeps the picture square: full width in portrait, full height in
        // landscape, each minus 16 dp of padding per side.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier =
            modifier
                .padding(16.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(20.dp)),
        )
        // Title and description are centered within whatever space the passed modifier gives this
        // block.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(title),
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Picks the layout from the current configuration, so rotating the device switches between a
     * vertical stack and a side-by-side row.
     */
    @Composable
    private fun PresentationSlide(
        @StringRes title: Int,
        @StringRes description: Int,
        @DrawableRes image: Int,
    ) {
        Box(
            modifier = Modifier.padding(32.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            val configuration = LocalConfiguration.current
            // Any orientation other than portrait, including undefined, takes the Row branch.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PresentationSlideContent(
                        modifier = Modifier.fillMaxWidth(),
                        title = title,
                        description = description,
                        image = image,
                    )
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PresentationSlideContent(
                        modifier = Modifier.fillMaxHeight(),
                        title = title,
                        description = description,
                        image = image,
                    )
                }
            }
        }
    }

    /**
     * Terms page: a title, a link that opens the terms page in an external app, and a full-width
     * row that toggles acceptance.
     */
    @Composable
    private fun TermsSlide() {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.terms_and_conditions),
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The clickable is applied after the padding, so the whole padded text is the tap
            // target.
            Text(
                text = stringResource(id = R.string.read_terms_and_conditions),
                modifier =
                Modifier
                    .padding(16.dp)
                    .clickable {
                        val url = "https://robotics-team.example/terms-and-conditions/"
                        // ACTION_VIEW with an https URI needs an installed app that handles it; if
                        // none exists startActivity throws ActivityNotFoundException, caught here
                        // so the tap shows a toast and the activity keeps running.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this@IntroActivity,
                                "No application can handle this request. Please install a web browser",
                                Toast.LENGTH_LONG,
                            ).show()
                            e.printStackTrace()
                        }
                    },
                color = Color.Blue,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // The whole 56 dp row is the toggle target and is announced as a checkbox; the handler
            // ignores its new-value argument and simply flips termsAccepted.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .toggleable(
                        value = termsAccepted,
                        role = Role.Checkbox,
                        onValueChange = { termsAccepted = !termsAccepted },
                    ).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onCheckedChange is null so the checkbox only shows the state; taps reach the
                // row's toggleable, which avoids a second toggle from the box itself.
                Checkbox(checked = termsAccepted, onCheckedChange = null)
                Text(
                    text = stringResource(id = R.string.agree_terms_and_conditions),
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }

    /**
     * One pager page: background and backgroundDark are color resource ids for light and dark
     * mode, and content is the composable drawn for that page.
     */
    internal class Slide(
        val background: Int,
        val backgroundDark: Int,
        val content: @Composable () -> Unit,
    )
}
