/*
 * Routes a dialog item click by kind. Kind 0 treats payload as the label array and extra as the
 * AddressView, and writes the clicked label into the emirate field. Any other kind forwards to
 * CountryCodeDialog.a with payload as a select listener and extra as a list. A payload of the
 * wrong type throws ClassCastException.
 */
package account.address

import android.content.DialogInterface
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AddressView
import com.dordavel.channel.plugin.android.view.dialog.CountryCodeDialog

class DialogClickListener(
    private val kind: Int,
    private val payload: Any,
    private val extra: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val labels = payload as Array<String>
                val addressView = extra as AddressView
                // getOrNull returns null for an index outside the array instead of throwing.
                val item = labels.getOrNull(which)
                addressView.binding.emirateField.setText(item)
            }
            else -> CountryCodeDialog.a(
                payload as CountryCodeDialog.OnCountryCodeSelectListener,
                extra as List<*>,
                dialog,
                which,
            )
        }
    }
}
