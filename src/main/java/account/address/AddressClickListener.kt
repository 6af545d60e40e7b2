/*
 * Handles clicks on an AddressView, choosing the action by kind. Kind 0 opens the view's selector.
 * Any other kind shows a titled dialog listing seven names loaded from string resources. A pick in
 * that dialog goes to DialogClickListener kind 0, which copies the chosen label into the view's
 * emirate field.
 */
package account.address

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AddressView
import timber.log.Timber

class AddressClickListener(
    private val payload: AddressView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val addressView = payload
                addressView.binding.selector.open(null)
            }
            else -> {
                val addressView = payload
                Timber.i("Showing emirate picker")
                val builder = AlertDialog.Builder(addressView.context)
                builder.setTitle(2131952178)
                val emirates = arrayOf(
                    addressView.context.getString(2131951646),
                    addressView.context.getString(2131952171),
                    addressView.context.getString(2131953404),
                    addressView.context.getString(2131951669),
                    addressView.context.getString(2131953308),
                    addressView.context.getString(2131952496),
                    addressView.context.getString(2131953504),
                )
                // The same array is both shown and handed to the listener, so the clicked index
                // maps directly to its label.
                builder.setItems(emirates, DialogClickListener(0, emirates, addressView))
                builder.create().show()
            }
        }
    }
}
