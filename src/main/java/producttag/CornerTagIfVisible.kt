package producttag

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.TextBlock
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import images.RemoteImage
import modifiers.themePadding
import n6.hasMatchingTag
import n6.matchesProductCondition

/**
 * A corner tag over a product image (source form of the lowered n6 AppHelpers.CornerTagIfVisible):
 * drawn when the product carries the tag's tag or meets its visibility condition. The tag's image
 * is 50 high unless themed, and as wide as themed; its label is drawn with it.
 */
@Composable
fun CornerTagIfVisible(modifier: Modifier, cornerTag: CornerTag, state: ProductState) {
    val productTags = state.product?.tagsSeparated ?: emptyList()
    val tagged = hasMatchingTag(cornerTag, productTags)
    if (!tagged && !matchesProductCondition(state, cornerTag.visibilityCondition)) return
    Box(modifier) {
        cornerTag.imageConfig?.let { image ->
            val sized = Modifier.height((image.height ?: 50).dp)
            RemoteImage(
                modifier = (image.width?.let { sized.width(it.dp) } ?: sized).themePadding(image.padding),
                url = image.url ?: "",
            )
        }
        cornerTag.label?.let { TextBlock(text = it.text ?: "", theme = it) }
    }
}
