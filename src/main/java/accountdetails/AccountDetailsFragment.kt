/*
 * Legacy view-based account details screen: it fills a form from the stored customer and sends
 * button clicks to FormClickListener, which drives the shared view model. Venn config and
 * preferences come from the application component. The view model's event flow is observed as soon
 * as the view exists, before the form is filled. If no customer is stored, the screen logs the
 * error and leaves without binding the toolbar, fields or buttons. The form's background colour
 * comes from config when config supplies one.
 */
package accountdetails

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Q
import androidx.fragment.app.viewModels
import app.compose.util.AppUtils
import app.ui.support.parseColor
import com.dorravex.android.R
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.AccountDetailsBinding
import javax.inject.Inject
import pricing.VennConfig
import pricing.VennSharedPreferences
import timber.log.Timber

@Deprecated("Use ComposeAccountDetailsFragment instead")
@AndroidEntryPoint
class AccountDetailsFragment : BaseFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    lateinit var binding: AccountDetailsBinding

    /**
     * Fills the two dependencies from the generated application component, so they are available
     * whether or not field injection has already run.
     */
    override fun inject() {
        super.inject()
        // vennConfig being set is taken to mean both fields are set, so a second call leaves them
        // untouched.
        if (::vennConfig.isInitialized) return
        val app = (generatedComponent() as ApplicationComponentImpl).appComponent
        vennConfig = app.vennConfigProvider.get()
        vennSharedPreferences = app.vennSharedPreferencesProvider.get() as VennSharedPreferences
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String {
        return "account_details"
    }

    /**
     * Scoped to this fragment, so FormClickListener reaches the same instance through the
     * fragment.
     */
    internal val viewModel: AccountDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the customer check, so events are observed even on the path that exits
        // early.
        viewModel.eventFlow.observe(viewLifecycleOwner, this::handleEvent)

        val currentCustomer = vennSharedPreferences.customer
        // Without a customer there is nothing to prefill, so the method returns before any
        // listener is attached.
        if (currentCustomer == null) {
            Timber.e(RuntimeException("Customer is null"))
            requireActivity().supportFragmentManager.Q()
            return
        }
        AppUtils.bindScrollToAppBar(binding.appBarLayout, binding.scrollView)

        binding.toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_black_24)
        // The listener's kind selects the action: 0 goes back, 1 saves the form, 2 (secondary
        // button) sends a password reset.
        binding.toolbar.setNavigationOnClickListener(FormClickListener(this, 0))
        binding.firstNameEditText.setText(currentCustomer.firstName)
        binding.lastNameEditText.setText(currentCustomer.lastName)
        binding.emailAddressEditText.setText(currentCustomer.email)
        val phoneNumber = currentCustomer.phoneNumber
        // A null or empty phone leaves the phone view unset rather than passing it an empty value.
        if (!phoneNumber.isNullOrEmpty()) {
            binding.phoneNumberView.setupPhoneNumber(phoneNumber)
        }

        val formBgColor = vennConfig.config().formBackgroundColor
        if (formBgColor != null) {
            // Color.BLACK is passed as the first argument to parseColor, together with the
            // configured colour string.
            val parsedColor = parseColor(Color.BLACK, formBgColor.color)
            binding.scrollView.setBackgroundColor(parsedColor)
        }

        binding.saveButton.setOnClickListener(FormClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(FormClickListener(this, 2))
    }

    /** The view model's one-shot outcomes: a rejected form ends the save button's loading. */
    private fun handleEvent(event: Any?) {
        when (event) {
            AccountDetailsEvent.INVALID -> {
                binding.saveButton.setIsLoadingSafely(false)
                Toast.makeText(requireContext(), R.string.account_details_invalid, Toast.LENGTH_SHORT).show()
            }
            // Only INVALID clears the save button's loading state; the reset outcomes only show a
            // message, and any other event, including Close, is ignored here.
            AccountDetailsEvent.FORGOT_PASSWORD_SENT ->
                Toast.makeText(requireContext(), R.string.account_details_reset_sent, Toast.LENGTH_SHORT).show()
            AccountDetailsEvent.FORGOT_PASSWORD_INVALID ->
                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}
