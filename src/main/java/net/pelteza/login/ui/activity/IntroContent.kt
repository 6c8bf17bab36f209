/*
 * Draws the intro as a full-screen horizontal pager whose slides, pager state and bottom section
 * all come from the IntroActivity passed in. The background tracks the page the pager counts as
 * current, while each page draws its own slide's content. The dark background colour is handed to
 * the activity's BottomSection, which is drawn over the pager.
 */
package net.pelteza.login.ui.activity

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

@Composable
internal fun IntroContent(activity: IntroActivity) {
    // The background follows the pager's current page, so slides must hold an entry for every page
    // the pager state can report, or this lookup throws.
    val currentSlide = activity.slides[activity.pagerState.currentPage]
    // Animated so the background fades between slide colours instead of jumping when the current
    // page changes.
    val backgroundColor by animateColorAsState(
        colorResource(currentSlide.background),
    )
    // The dark variant is animated in step with the background and is used only by the bottom
    // section here.
    val backgroundDarkColor by animateColorAsState(
        colorResource(currentSlide.backgroundDark),
    )
    Surface(color = backgroundColor) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Centred in a Box that safeDrawingPadding keeps clear of system bars and cutouts; the
            // number of pages comes from pagerState.
            HorizontalPager(
                state = activity.pagerState,
                modifier = Modifier.align(Alignment.Center),
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Uses the page index rather than the current page, so neighbouring slides
                    // show their own content during a swipe.
                    val slide = activity.slides[page]
                    // Each slide supplies its own composable content; the surrounding Box only
                    // fills the page and centres it.
                    slide.content()
                }
            }
            // Drawn after the pager so it sits on top. It gets this Box's scope so it can align
            // itself within the Box.
            with(activity) {
                BottomSection(backgroundDarkColor)
            }
        }
    }
}
