package account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import app.ui.util2.VennThemeProvider
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The account screen of the other profile styles (Router.showAccount; args BUNDLE_TOOLBAR_TYPE,
 * show_navigation_bar): the profile sections, each row opened by the link handler. ProfileClickAction
 * reads buttonLinker, configProvider() and navigationHost().
 */
class ProfileFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    val viewModel: AccountScreenViewModel by viewModels()

    fun configProvider(): VennConfig = vennConfig

    fun navigationHost(): Router = router

    override fun getScreenName(): String = "profile"

    override fun shouldShowBottomNav(): Boolean = arguments?.get("show_navigation_bar") as? Boolean ?: true

    override fun inject() {
        if (injected) return
        super.inject()
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        buttonLinker = component.activityComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) { config -> AccountLinksContent(config.infoConfig) { buttonLinker.open(it) } }
            }
        }
}
