package addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorravex.model.theme.account.Address
import databinding.AddressFormViewBinding

/** The customer's saved addresses. */
data class CustomerAddresses(val billingAddress: Address? = null, val shippingAddress: Address? = null)

/** The addresses screen's state: the signed-in customer's addresses, none before they load. */
data class AddressesUiState(val customer: CustomerAddresses? = null)

/** The addresses screen (view form): the billing and shipping address views and the same-address switch. */
class AddressesFragment : Fragment() {
    lateinit var binding: AddressFormViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressFormViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}

