package Cc

import androidx.compose.runtime.Composer
import app.support2.AppSupportUtils
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address

/** Kind 18: re-runs AppSupportUtils.AddressItem with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun k_2(
    theme: AddressItemTheme?, address: Address, customer: Customer, onEditClicked: Aa.e_2?,
    onDeleteClicked: Function1<*, *>, onMakeDefaultClicked: X0.t0?, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppSupportUtils.AddressItem(
        theme, address, customer, onEditClicked, onDeleteClicked, onMakeDefaultClicked, composer, k0.d_2.c0(changed or 1),
    )
}
