package app.address

import addresslist.AddressBlock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address
import runtime.callComposable

/** The address list's card in the compiled form the lowered address rows call. */
object AddressCards {
    /**
     * One address of the customer: the address's block (its set-as-default button hands the address to [onSetDefault],
     * its delete button its id to [onDelete]); a tap on the card runs [onEdit].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AddressCard(
        theme: AddressItemTheme?,
        address: Address,
        customer: Customer,
        onEdit: () -> Unit,
        onDelete: Function1<*, *>,
        onSetDefault: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Box(Modifier.clickable { onEdit() }) {
            AddressBlock(
                address,
                onSetDefault = { onSetDefault(address) },
                onDelete = { (onDelete as (Any?) -> Any?)(address.id.orEmpty()) },
            )
        }
    }
}
