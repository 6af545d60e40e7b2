/*
 * Hosts the add-or-edit address form and prepares its state before anything is drawn. inject
 * resolves four dependencies from the application component. onCreate then seeds the shared view
 * model's mutableState with eight address fields, either filled from the stored customer address
 * whose id equals the "address_key" argument or left blank. onCreateView hosts Compose content
 * bound to this fragment, which reads that state. The viewModels() instance outlives recreation of
 * the fragment, so onCreate seeds it only on a fresh start or when the kept field list is empty.
 */
package address

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import W0.ScreenLambda
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import pricing.VennConfig
import productcell.style.ResourceProvider
import javax.inject.Inject
import app.ui.fragments.Router
import kotlinx.coroutines.flow.update
import app.prefs.AppPreferences
import pricing.ButtonLinker

class AddOrEditAddressFragment : BaseFragment() {
    /**
     * Lazy, so the arguments are read on first use; a missing or non-Boolean "edit_key" yields
     * false.
     */
    private val isEditing by lazy {
        requireNotNull(arguments?.get("edit_key") as? Boolean ?: false) { "edit_key" }
    }
    /**
     * Null when the argument is absent or not a String; onCreate matches it against stored address
     * ids to choose between prefilled and blank fields.
     */
    private val addressKey by lazy {
        arguments?.get("address_key") as? String
    }


    @Inject
    internal lateinit var viewModelFactory: VennConfig

    @Inject
    internal lateinit var validator: ButtonLinker

    @Inject
    internal lateinit var analytics: ResourceProvider

    @Inject
    internal lateinit var resultsTracker: AppPreferences

    val viewModel: AddOrEditAddressViewModel by viewModels()

    override fun inject() {
        super.inject()
        // super.inject() or an earlier call may already have filled the fields; only
        // viewModelFactory is tested, since all four are assigned together below.
        if (::viewModelFactory.isInitialized) return
        // The cast throws ClassCastException if the generated component is of another type.
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        viewModelFactory = app.vennConfigProvider.get()
        // validator comes from the view model component and the other three from the app
        // component; each cast throws if its provider returns another type.
        validator = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
        analytics = app.resourceProviderProvider.get() as ResourceProvider
        resultsTracker = app.vennSharedPreferencesProvider.get() as AppPreferences
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "add or edit address"

    /**
     * onCreate runs again when the fragment is recreated, while the viewModels() instance
     * survives. So on recreation, kept form input is left as is; otherwise the form is filled
     * with the stored address or with blank fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Skips seeding only when both conditions hold. Example: after rotation the bundle is
            // non-null and the list holds eight fields, so the user's edits stay. On first
            // creation the bundle is null, and with a bundle but an empty or null list the form is
            // seeded again.
            if (savedInstanceState != null && !mutableState.value.addressInputData.isNullOrEmpty()) return
            val hasAddress = addressKey
            // Null when there is no customer, no address list, or no address whose id equals the
            // key, which sends control to the blank branch.
            val address =
                vennSharedPreferences.customer
                    ?.addresses
                    ?.firstOrNull { it.id == hasAddress }
            if (address != null) {
                // Records the matched key in the view model.
                selectedValue = hasAddress!!
                // Eight fields in a fixed order; the state value comes from province, and any null
                // property becomes an empty string. Each field starts marked completed with an
                // empty error.
                val fields = buildList {
                    add(
                        AddressFieldState(
                            type = AddressFormData.FIRSTNAME,
                            data = address.firstName.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.LASTNAME,
                            data = address.lastName.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.ADDRESS_1,
                            data = address.addressLine1.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.ADDRESS_2,
                            data = address.addressLine2.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.CIY,
                            data = address.city.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.STATE,
                            data = address.province.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.ZIP,
                            data = address.zip.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.COUNTRY,
                            data = address.country.orEmpty(),
                            isCompleted = true,
                            error = "",
                        ),
                    )
                }
                // update applies copy atomically, replacing only the field list and keeping the
                // loading flag, the default flag and the events as they were.
                mutableState.update { state -> state.copy(addressInputData = fields) }
            } else {
                // Same eight field types in the same order as the prefilled branch, with empty
                // data.
                val fields = buildList {
                    add(
                        AddressFieldState(
                            type = AddressFormData.FIRSTNAME,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )

                    add(
                        AddressFieldState(
                            type = AddressFormData.LASTNAME,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.ADDRESS_1,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.ADDRESS_2,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.CIY,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.STATE,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.ZIP,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )
                    add(
                        AddressFieldState(
                            type = AddressFormData.COUNTRY,
                            data = "",
                            isCompleted = true,
                            error = "",
                        ),
                    )
                }
                mutableState.update { state -> state.copy(addressInputData = fields) }
            }
        }
    }

    /**
     * Returns a ComposeView rather than an inflated layout, so the form is drawn entirely by
     * Compose.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // ScreenLambda is built inside setContent, so it runs as part of composition and
                // receives this fragment.
                ScreenLambda(this@AddOrEditAddressFragment, 8).invoke()
            }
        }
}
