package n6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

/**
 * The corner-tag helpers of the merged AppHelpers in the source form product/cell2's cell calls them;
 * that file's import names this object AppHelpers.
 */
object AppHelpersCornerTags {
    /** The corner tags that show on [product] (n6's filterTagsForProduct). */
    fun filterTagsForProduct(product: ProductState, tags: List<CornerTag>): List<CornerTag> = n6.filterTagsForProduct(product, tags)

    /** One corner tag over the product's image (producttag's CornerTagIfVisible). */
    @Composable
    fun CornerTagIfVisible(modifier: Modifier, tag: CornerTag, state: ProductState) = producttag.CornerTagIfVisible(modifier, tag, state)
}
