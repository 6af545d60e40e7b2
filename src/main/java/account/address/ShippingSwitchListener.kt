/*
 * Reacts to the same-address switch. It animates the container, hides the shipping form while the
 * switch is on and shows it while off, then recolours the switch track. When on, the track takes
 * the save button's background colour; when off, it takes a fixed colour. Either recolour is
 * skipped when the theme snapshot or its saveButton is null.
 */
package account.address

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.transition.TransitionManager
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.theme.base.LabelTheme
import timber.log.Timber
import common.parseColorOrDefault
import util.setVisible

class ShippingSwitchListener(
    private val payload: AddressFormView,
    private val themeSnapshot: AddressesTheme?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val addressView = payload
        Timber.d("Shipping address switch flipped: $isChecked")
        // The transition must begin before the visibility change so it can capture the old layout
        // and animate the change.
        TransitionManager.beginDelayedTransition(addressView.binding.container, null)
        setVisible(addressView.binding.shippingAddressView, isChecked.not())

        val addressesTheme = themeSnapshot
        if (isChecked) {
            if (addressesTheme == null) return
            val saveButton: LabelTheme = addressesTheme.saveButton ?: return
            addressView.binding.sameAddressSwitch.setTrackTintList(
                ColorStateList.valueOf(parseColorOrDefault(-16777216, saveButton.backgroundColor))
            )
            return
        }

        if (addressesTheme == null) return
        // The off branch reads nothing from saveButton yet requires it, so both branches tint
        // under the same theme condition.
        if (addressesTheme.saveButton == null) return
        addressView.binding.sameAddressSwitch.setTrackTintList(ColorStateList.valueOf(-7829368))
    }
}
