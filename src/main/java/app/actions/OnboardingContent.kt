/*
 * Renders the onboarding pages as the composable content of the fragment's ComposeView. It
 * resolves the screen theme from the fragment's vennConfig and keeps one remembered player view
 * and a remembered page index. It draws the current page's video or image full screen, with a
 * bottom panel of title, description, next and skip buttons over it. Next moves the index forward
 * until the last page; after that, next and skip both end in
 * FirstInstallOnboardingFragment.navigateAfterOnboarding. Without an onboarding theme, nothing is
 * drawn.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.navbar.ThemedImage
import app.booking.CachedPlayerView
import app.ui.support.TextBlock
import com.dorravex.model.config.OnboardingTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

class OnboardingContent(
    private val fragment: FirstInstallOnboardingFragment,
    private val composeView: ComposeView
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val config = fragment.vennConfig
        // The theme is looked up from the configured onboarding theme, the info config and the
        // screen key. Its theme field may be null, and that case is checked below.
        val screenTheme = VennStyles.getTheme(
            config.themeConfig().firstInstallOnboardingTheme,
            config.infoConfig,
            ScreenConfigurations.FirstInstallOnboarding
        )
        val onboardingTheme = screenTheme.theme
        // Built once per composition and reused for every page. injectDependencies runs before
        // initPlayer, and both use the ComposeView's context.
        val player = remember {
            CachedPlayerView(composeView.context).apply {
                injectDependencies()
                initPlayer(composeView.context)
            }
        }
        // Position in onboardingPages, starting at the first page. It survives recomposition but
        // restarts at 0 in a new composition, such as after the view is recreated.
        val currentIndex = remember { mutableIntStateOf(0) }

        if (onboardingTheme != null) {
            // Indexing requires onboardingPages to be non-empty; an empty list throws here on the
            // first composition.
            val onBoardingPage =
                onboardingTheme.onboardingPages[currentIndex.intValue]
            Box(modifier = Modifier.fillMaxSize()) {
                // The factory hands AndroidView the remembered player, and update sets the page's
                // video URL whenever this branch recomposes. Moving between two video pages
                // therefore reuses one view with a new URL.
                onBoardingPage.video?.let { video ->
                    AndroidView(
                        factory = { player },
                        update = { playerView -> playerView.setVideoUrl(video) },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // The image is drawn only for pages without a video. A page with no image theme
                // still calls ThemedImage, with an empty URL and a null theme.
                if (onBoardingPage.video == null) {
                    val imageURL = onBoardingPage.image?.url.orEmpty()
                    ThemedImage(
                        modifier = Modifier.fillMaxSize(),
                        imageUrl = imageURL,
                        theme = onBoardingPage.image,
                        sizeSpec = ContentScale.Crop
                    )
                }
                // Aligned to the bottom of the Box, so the white text panel is drawn over the
                // lower part of the full-screen media.
                Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(start = 8.dp, top = 16.dp, end = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A missing label is still drawn, as empty text with a null theme.
                        TextBlock(
                            text = onBoardingPage.titleLabel?.text.orEmpty(),
                            theme = onBoardingPage.titleLabel
                        )
                        TextBlock(
                            text = onBoardingPage.descriptionLabel?.text.orEmpty(),
                            theme = onBoardingPage.descriptionLabel
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // With three pages, lastIndex is 2: taps at index 0 and 1 move to 1 and 2,
                        // and a tap at 2 leaves the screen.
                        TextBlock(
                            modifier = Modifier.clickable {
                                // Advance to the next page, or leave after the last one
                                if (currentIndex.intValue < onboardingTheme.onboardingPages.lastIndex) {
                                    currentIndex.intValue += 1
                                } else {
                                    FirstInstallOnboardingFragment.navigateAfterOnboarding(fragment)
                                }
                            },
                            text = onboardingTheme.nextButton?.text.orEmpty(),
                            theme = onboardingTheme.nextButton
                        )
                        // Skip runs OnboardingLambda kind 0, which calls the same
                        // navigateAfterOnboarding as the last next tap, so both exits land on the
                        // same route.
                        TextBlock(
                            modifier = Modifier.clickable { OnboardingLambda(fragment, 0)() },
                            text = onboardingTheme.skipButton?.text.orEmpty(),
                            theme = onboardingTheme.skipButton
                        )
                    }
                }
            }
        }
    }
}
