/*
 * Draws the feed screen's Compose content, picking a layout by variant. Variant 0 builds a
 * NavigationBarLayout from a new NavigationBarTheme and the fragment's buttonLinker. Any other
 * variant reads the fragment's InstagramFeedViewModel and passes its uiState and the composer to
 * k0.d_2.w. It then hands that result, with the fragment, to a FeedScaffold inside a
 * DecoratedColumnLoader configured by the fragment's vennConfig.
 */
package instagram.feed

import androidx.compose.runtime.Composer
import app.ui.utils.DecoratedColumnLoader
import app.ui.utils.NavigationBarLayout
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.model.theme.navbar.NavigationBarTheme
import k0.p_2
import kotlin.jvm.internal.Lambda
import k0.*

class FeedContent(
    @JvmField val fragment: InstagramFeedFragment,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the changed bits masked with 0xb equal 2 and composer.C() returns true,
                // only composer.P() runs and nothing is laid out. The else branch uses the same
                // check.
                if ((changed and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val theme = NavigationBarTheme()
                    val buttonLinker = fragment.buttonLinker
                    NavigationBarLayout(
                        null, theme, buttonLinker, false, null,
                        s0.b_2.c(1354984823, Bd.a_2(fragment, 6), composer),
                        Kc.b_2.a, Kc.b_2.b, composer, 14352960, 25,
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // This reads the view model lazy on every pass that is not skipped; the
                    // fragment creates viewModelLazy in its constructor, so it exists before any
                    // content runs.
                    val viewModel = fragment.viewModelLazy.value as InstagramFeedViewModel
                    val state = k0.d_2.w(viewModel.uiState, composer)
                    val vennConfig = fragment.vennConfig
                    DecoratedColumnLoader(
                        vennConfig, null, false,
                        s0.b_2.c(1318936195, FeedScaffold(fragment, state), composer),
                        composer, 3080, 6,
                    )
                }
            }
        }
    }
}
