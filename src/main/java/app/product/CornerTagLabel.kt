package app.product

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import components.ThemedText
import runtime.callComposable

/**
 * Written gap (in no file): a product cell's corner tag: the tag's text in its label theme, shown when the product
 * carries the tag (a tag with no name shows always).
 */
fun CornerTagLabel(modifier: Modifier, tag: CornerTag, product: ProductState, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val name = tag.tag
        if (name == null || product.product?.tagsSeparated?.contains(name) == true) {
            ThemedText(modifier, name.orEmpty(), tag.label)
        }
    }
