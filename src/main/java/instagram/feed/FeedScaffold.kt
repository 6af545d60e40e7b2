package instagram.feed

import androidx.compose.runtime.Composer
import k0.*

/**
 * The Instagram feed's scaffold: the feed's navigation bar on top, the list below (moved out of
 * app.feature.screens.ScreenLambda2, where it was kind 12). [captured1] is the fragment, [captured2]
 * the collected view state.
 */
class FeedScaffold(
    private val captured1: Any?,
    private val captured2: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val instagramFeedFragment = captured1 as InstagramFeedFragment
                    val content = s0.b_2.c(554607198, FeedContent(instagramFeedFragment, 0), composer)
                    val isDarkMode = captured2 as k0.X_2<Any?>
                    b0.Z1_2.a(
                        null, null, content, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                        s0.b_2.c(-433097339, FeedListContent(instagramFeedFragment, isDarkMode), composer),
                        composer, 384, 12582912, 131067
                    )
                }
                return Unit
    }
}
