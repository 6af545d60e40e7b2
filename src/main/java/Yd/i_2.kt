package Yd

import com.dorravex.model.theme.account.Address

/** An address's tap: kind 3 deletes it (its id to the callback), kind 4 makes it the default (the address). */
@Suppress("UNCHECKED_CAST")
class i_2(private val kind: Int, private val address: Address, private val callback: Function1<*, *>?) : Function0<Unit> {
    override fun invoke() {
        val handler = callback as ((Any?) -> Any?)? ?: return
        if (kind == 3) handler(address.id.orEmpty()) else handler(address)
    }
}
