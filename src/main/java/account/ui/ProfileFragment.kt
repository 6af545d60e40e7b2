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
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The account screen of the other profile styles (Router.showAccount; args BUNDLE_TOOLBAR_TYPE,
 * show_navigation_bar): the profile sections, a row opened by ProfileClickAction (log out, details, addresses,
 * orders, wishlist, help links) or else by the link handler. ProfileClickAction reads buttonLinker,
 * configProvider() and navigationHost().
 */
class ProfileFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    val viewModel: AccountScreenViewModel by viewModels()

    fun configProvider(): VennConfig = vennConfig

    fun navigationHost(): Router = router

    override fun getScreenName(): String = "profile"

    // ProfileClickAction 12 reads show_navigation_bar (true when absent).
    override fun shouldShowBottomNav(): Boolean = ProfileClickAction(this, 12)() as Boolean

    override fun inject() {
        if (injected) return
        super.inject()
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        buttonLinker = component.activityComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    /** The rows ProfileClickAction handles (log out to home, details, addresses, orders, wishlist) go there. */
    private fun onLink(link: LinkConfig) {
        val id = when (link.type) {
            LinkConfigType.LogoutHome -> 3
            LinkConfigType.CustomerDetails -> 4
            LinkConfigType.Addresses -> 5
            LinkConfigType.CustomerOrders -> 6
            LinkConfigType.Bookmarks -> 7
            else -> null
        }
        if (id != null) ProfileClickAction(this, id)() else buttonLinker.open(link)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) { config ->
                    val info = config.infoConfig
                    // The help rows (phone, WhatsApp, e-mail, returns) are those the config sets.
                    val help = listOf(
                        info.profilePhoneLink to 0, info.profileWhatsappLink to 1, info.emailLink to 2, info.profileReturnsLink to 8,
                    ).mapNotNull { (link, id) -> link?.let { it to { ProfileClickAction(this@ProfileFragment, id)(); Unit } } }
                    AccountLinksContent(info, help) { onLink(it) }
                }
            }
        }
}
