/*
 * Hosts the address screen as a fragment whose view is a ComposeView that renders
 * AccountAddressScreen with the fragment itself. inject fills vennConfig, profileManager and
 * vennAnalytics from the application component. The composable content reads fragment.vennConfig,
 * so inject must have run before the view composes, or the lateinit access throws. The view model
 * is created lazily through viewModels() and is scoped to this fragment.
 */
package account.address

import app.customer.AccountSessionManager
import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel
import pricing.ButtonLinker
import pricing.VennConfig
import app.ui.fragments.Router
import app.core2.ApplicationComponentImpl

class AccountAddressFragment : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var profileManager: AccountSessionManager
    lateinit var vennAnalytics: ButtonLinker
    private val viewModel: AccountAddressViewModel by viewModels()

    override fun inject() {
        super.inject()
        // Only vennConfig is checked, and one pass sets all three fields together, so a second
        // call keeps the dependencies from the first.
        if (::vennConfig.isInitialized) return
        // The cast throws ClassCastException if generatedComponent returns any other component
        // type.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        profileManager = component.appComponent.accountSessionManager.get() as AccountSessionManager
        vennAnalytics = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "account_address"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        // The ComposeView is built fresh on each onCreateView call, so the screen recomposes from
        // the fragment's current fields each time the view is recreated.
        return ComposeView(context).apply {
            setContent {
                AccountAddressScreen(this@AccountAddressFragment)
            }
        }
    }
}
