package themed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.ThemeStyle
import components.ThemedText
import product.ProductItem
import runtime.callComposable
import themehost.ThemeHost

/** Written gap (in no file): a themed product line, as the lowered lists restart it. */
object ThemedItems {
    /** The product's name and price in the item's label themes; a tap hands the product to [host]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun themedItem(item: ThemedItem?, product: ProductItem?, style: ThemeStyle<*>?, host: ThemeHost?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (product != null) {
                Row(Modifier.clickable { host?.onItemClicked(product) }) {
                    ThemedText(Modifier, product.name, item?.nameLabel)
                    product.price?.let { ThemedText(Modifier, it, item?.priceLabel) }
                }
            }
        }
}
