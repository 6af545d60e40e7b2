/*
 * Builds its view as a ComposeView whose content provides the injected VennConfig both as theme
 * config and as app context before drawing the post sign-up screen, with bottom navigation turned
 * off.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import app.core2.ConfigProvider
import app.deeplink.ScreenNavigator
import locals.LocalAppContextKey
import locals.LocalThemeConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pricing.VennConfig

/**
 * PostSignUpFragment - Fragment that hosts PostSignUpScreen via ComposeView.
 */
@AndroidEntryPoint
class PostSignUpFragment : HiltFragmentBaseSimple() {

    /**
     * Hilt fills this before onCreateView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vennConfig: VennConfig

    override fun getScreenName(): String = "post_sign_up_screen"

    override fun shouldShowBottomNav(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base implementation is called for its side effects only; the view it returns is
        // discarded in favour of the ComposeView.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                // The injected config must also implement ConfigProvider, or the cast throws when
                // composition first runs.
                CompositionLocalProvider(
                    LocalThemeConfig provides (vennConfig as ConfigProvider).themeConfig(),
                    LocalAppContextKey provides vennConfig
                ) {
                    PostSignUpScreen(router = router)
                }
            }
        }
    }
}
