package basket

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The basket bar's label styles: [payLaterStyle] the pay-later label's trailing content, the split-pay provider's name. */
object BasketStyles {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val payLaterStyle: Function2<Composer, Int, Unit> =
        (@Composable { Text(" tabby") }) as Function2<Composer, Int, Unit>
}
