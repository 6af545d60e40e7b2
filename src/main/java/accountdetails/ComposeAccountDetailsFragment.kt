/*
 * Compose account details screen: the fragment hosts AccountDetailsScreen inside the Venn theme
 * and turns the view model's one-shot events into toasts or back navigation. Its four dependencies
 * are pulled from the generated component when injection has not yet filled them. The form itself
 * lives in the composable, so the fragment keeps no binding or form state.
 */
package accountdetails

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.StoreLocationManager
import com.dorravex.android.R
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.util2.VennThemeProvider
import pricing.ButtonLinker
import pricing.VennConfig
import productcell.style.ResourceProvider

@AndroidEntryPoint
class ComposeAccountDetailsFragment : BaseFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var formatter: ButtonLinker

    @Inject
    lateinit var tracker: ResourceProvider

    @Inject
    lateinit var navigator: StoreLocationManager

    internal val viewModel: AccountDetailsViewModel by viewModels()

    /**
     * The formatter comes from the view model component, while config, tracker and navigator come
     * from the application component.
     */
    override fun inject() {
        super.inject()
        // vennConfig stands in for all four fields; once it is set, the others are assumed set and
        // are not fetched again.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        vennConfig = app.vennConfigProvider.get()
        formatter = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
        tracker = app.resourceProviderProvider.get() as ResourceProvider
        navigator = app.storeLocationManagerProvider.get() as StoreLocationManager
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String {
        return "account_details"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composable receives config, formatter and tracker directly; the navigator is not
        // passed into the screen.
        return ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) {
                    AccountDetailsScreen(
                        vennConfig = vennConfig,
                        formatter = formatter,
                        tracker = tracker
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation is tied to the view's lifecycle owner, so events are handled only while this
        // view exists.
        viewModel.eventFlow.observe(viewLifecycleOwner, this::handleEvent)
    }

    /** The view model's one-shot outcomes, shown as toasts. */
    private fun handleEvent(event: Any?) {
        when (event) {
            AccountDetailsEvent.INVALID ->
                Toast.makeText(requireContext(), R.string.account_details_invalid, Toast.LENGTH_SHORT).show()
            AccountDetailsEvent.FORGOT_PASSWORD_SENT ->
                Toast.makeText(requireContext(), R.string.account_details_reset_sent, Toast.LENGTH_SHORT).show()
            AccountDetailsEvent.FORGOT_PASSWORD_INVALID ->
                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            // Close is handled only by this fragment; it leaves the screen through the base
            // fragment's router.
            AccountDetailsEvent.Close -> router.goBack()
        }
    }
}
