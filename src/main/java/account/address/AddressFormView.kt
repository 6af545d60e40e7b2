/*
 * Groups a billing form, a shipping form and a same-address switch, and returns the addresses for
 * saving. Every lateinit field, binding above all, must be set before either getter runs, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package account.address

import android.content.Context
import android.util.AttributeSet
import com.dorravex.model.theme.account.Address
import pricing.VennConfig
import pricing.VennSharedPreferences
import databinding.AddressFormViewBinding
import typography.Typefaces

class AddressFormView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AddressFormBase(context, attrs, defStyleAttr) {
    lateinit var binding: AddressFormViewBinding
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var typefaces: Typefaces

    /**
     * Reads through binding on each call, so it reflects whatever the billing view currently
     * holds.
     */
    fun getBillingAddress(): Address = binding.billingAddressView.address

    /** The billing address doubles as the shipping address while the switch is on. */
    fun getShippingAddress(): Address =
        if (binding.sameAddressSwitch.isChecked) {
            binding.billingAddressView.address
        } else {
            binding.shippingAddressView.address
        }
}
