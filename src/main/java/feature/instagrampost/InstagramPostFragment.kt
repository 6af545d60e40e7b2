/*
 * Shows one shoppable Instagram post as a full-screen, semi-transparent overlay built in Compose.
 * The post id is read once from the fragment arguments, and the post itself is looked up in the
 * repository's in-memory cache rather than loaded, so it must already be cached when this screen
 * opens. Dependencies come from Hilt injection or, failing that, from the manual lookup in
 * inject(), and both lateinit fields must be set before onCreateView runs. Product taps are sent
 * to analytics and then routed to the product detail screen.
 */
package feature.instagrampost

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.analytics.AnalyticsTracker
import androidx.compose.ui.unit.dp
import app.deeplink.ScreenNavigator
import app.network.serial.ShoppableInstagramPost
import app.ui.util2.VennThemeProvider
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.config.M
import javax.inject.Inject
import app.ui.support.LabelText
import pricing.VennConfig
import app.compose.util.ProductRow
import app.instagram.InstagramRepository
import timber.log.Timber

@AndroidEntryPoint
class InstagramPostFragment : BaseFragment() {

    @Inject
    lateinit var vennConfig: VennConfig


    @Inject
    lateinit var shopableInstagramRepository: InstagramRepository

    override fun inject() {
        super.inject()
        // When field injection has already filled vennConfig, the manual lookup is skipped; only
        // vennConfig is checked, so the repository is taken to be set along with it.
        if (::vennConfig.isInitialized) return
        // Falls back to the application component; the cast throws ClassCastException if the
        // generated component is any other type.
        val app = (generatedComponent() as ApplicationComponentImpl).appComponent
        vennConfig = app.vennConfigProvider.get()
        shopableInstagramRepository = app.instagramRepository.get() as InstagramRepository
    }

    /**
     * Evaluated on first access, which happens inside composition; a missing argument or a
     * non-String value throws IllegalArgumentException with the key as its message, so the screen
     * cannot render without a String POST_ID_EXTRA.
     */
    private val postId by lazy {
        arguments?.get("POST_ID_EXTRA") as? String ?: throw IllegalArgumentException("POST_ID_EXTRA")
    }

    override fun shouldShowBottomNav() = true

    override fun getScreenName() = "instagram_post"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            setContent {
                VennThemeProvider(vennConfig) {
                    // A cache miss is logged as an error and rendered with a default-constructed
                    // post instead of crashing, so the overlay still appears.
                    val post = shopableInstagramRepository.cache[postId] ?: {
                        Timber.e(RuntimeException("ShoppableInstagramPost $postId not found in cache"))
                        ShoppableInstagramPost()
                    }()

                    // Full-screen black scrim at 70% opacity; its M modifier is given a lambda
                    // that navigates back.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.7f))
                            .M { router.goBack() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            Modifier.align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The two callbacks differ only in which argument of
                            // trackInstagramProductViewed carries the tapped value, the first or
                            // the second; both then open the product detail for that value.
                            // currentComposer and 0 are passed explicitly as the last two
                            // arguments.
                            ProductRow(
                                requireContext(),
                                post,
                                {
                                    (analyticsRepository as AnalyticsTracker).trackInstagramProductViewed(it, null)
                                    router.showProductDetail(it)
                                },
                                {
                                    (analyticsRepository as AnalyticsTracker).trackInstagramProductViewed(null, it)
                                    router.showProductDetail(it)
                                }, currentComposer, 0)
                            // Caption under the products: a null title shows as empty text, in
                            // white 12-size type, centered across the full width with 16dp
                            // horizontal and 8dp vertical padding.
                            LabelText(
                                Modifier
                                    .fillMaxWidth(1f)
                                    .padding(16.dp, 8.dp),
                                text = post.title ?: "",
                                theme = LabelTheme(
                                    textStyle = TextStyle(
                                        textColor = "#FFFFFF",
                                        fontSize = 12,
                                    ),
                                    textAlignment = LabelAlignment.Center,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
