/*
 * Hosts the account addresses screen as a Compose view inside a fragment. Dependencies arrive
 * through Hilt field injection, or inject() fills them by hand from the generated component when
 * they are still unset. onCreateView wraps the AccountAddresses composable in the Venn theme.
 * onResume copies the stored customer into the view model state so that each return to the screen
 * shows the current customer.
 */
package addresslist

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import productcell.style.ResourceProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import pricing.ButtonLinker
import pricing.VennConfig
import pricing.VennSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.util2.VennThemeProvider
import kotlinx.coroutines.flow.update
import app.deeplink.ScreenNavigator
import app.prefs.AppPreferences

@AndroidEntryPoint
class AccountAddressesFragment : BaseFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var tracker: ButtonLinker

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var analyticsHelper: ResourceProvider

    override fun inject() {
        super.inject()
        // Stops here when the fields are already set, so a second call or earlier Hilt injection
        // is never overwritten by the manual lookup.
        if (::vennConfig.isInitialized) return
        // Throws ClassCastException if the generated component is not ApplicationComponentImpl.
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        val activity = component.viewModelComponent
        vennConfig = app.vennConfigProvider.get()
        // The tracker, navigator and preferences come from the view model component; the config,
        // preferences and resource provider come from the app component.
        tracker = activity.buttonLinkerProvider.get() as ButtonLinker
        navigator = activity.getRouter()
        vennSharedPreferences = app.vennSharedPreferencesProvider.get() as VennSharedPreferences
        analyticsHelper = app.resourceProviderProvider.get() as ResourceProvider
    }

    /**
     * Created lazily on first access and scoped to this fragment, so it survives view recreation
     * and onResume reuses the same instance.
     */
    val viewModel by viewModels<AccountMultiAddressesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The theme depends on vennConfig, so inject() must have run before the view is
                // created.
                VennThemeProvider(vennConfig) {
                    AccountAddresses(viewModel)
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "account_address"
    }

    override fun shouldShowBottomNav() = true


    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Throws if the injected preferences are not an AppPreferences; the customer it reads may
        // be null.
        val customer = (vennSharedPreferences as AppPreferences).customer
        // update applies the copy as an atomic read-modify-write on the state flow, so the other
        // fields stay as they were and only customer changes.
        model.state.update {
            it.copy(
                customer = customer
            )
        }
    }
}
