package app.auth

import addresslist.AccountAddressesBody
import addresslist.AccountAddressesFragment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorravex.model.config.AddressListTheme

/**
 * Composable content lambdas picked by [kind], called with the composer and the change flags (as a Scaffold's
 * content). Kind 13: the address list's body under the scaffold's padding (slot 1 the list's theme, slot 3 the
 * fragment; slots 2 and 4, the list's two states, are not read). The lowered hub of the other kinds,
 * ComposeScreenLambda.kt, is not built.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Any? {

    // A composable lambda is compiled into a function that also takes the composer and the change flags.
    private val content: @Composable (Any?) -> Any? = { arg -> Content(arg) }

    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? =
        (content as (Any?, Composer, Int) -> Any?).invoke(p1, p2, p3)

    @Composable
    private fun Content(arg: Any?): Any? = when (kind) {
        13 -> AccountAddressesBody((slot3 as AccountAddressesFragment).viewModel, slot1 as AddressListTheme?, arg as PaddingValues)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
