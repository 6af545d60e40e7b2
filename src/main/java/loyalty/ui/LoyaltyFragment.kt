package loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The loyalty screen (Router.showLoyalty; args should_hide_back_button, BUNDLE_TAB_BAR_ITEM_ID).
 * Its modules are drawn by the lowered loyalty content (app/feature/screens ScreenContentLambda kind 11,
 * ScreenLambda2 kinds 13/14), which is not in the build yet: until then the screen is the themed frame.
 */
class LoyaltyFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    val viewModel: LoyaltyViewModel by viewModels()

    override fun getScreenName(): String = "loyalty"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        if (injected) return
        super.inject()
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        buttonLinker = component.activityComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { VennThemeProvider(vennConfig) { } }
        }
}
