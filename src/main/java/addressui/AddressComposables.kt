package addressui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import addressactions.AddressCallback
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object AddressComposables {
    /** An address: the name, the lines, then edit and delete labels that hand the address on. */
    @JvmStatic
    fun AddressItem(theme: AddressItemTheme, address: Address, customer: Customer, onEdit: AddressCallback, onDelete: Function1<*, Unit>, focus: X0.t0, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                ThemedText(Modifier, listOfNotNull(address.firstName, address.lastName).joinToString(" "), theme.name)
                ThemedText(Modifier, listOfNotNull(address.city, address.province, address.zip, address.country).joinToString(", "), theme.address)
                TextBlock(Modifier, theme.edit?.text.orEmpty(), theme.edit, { onEdit(address) }, true)
                TextBlock(Modifier, theme.delete?.text.orEmpty(), theme.delete, { (onDelete as (Any?) -> Unit)(address) }, true)
            }
        }
}
