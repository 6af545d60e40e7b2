package product

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/**
 * One image of a product's gallery row (ScreenLambda kinds 17 and 18), lowered: a box in [modifier] holding
 * image [index] of the product, drawn by [content] (the gallery's image content, given the image's url and
 * its index); an index past the product's images draws an empty box.
 */
@Suppress("UNCHECKED_CAST")
fun ProductGalleryImage(
    modifier: Modifier, state: ProductState, index: Int, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Box(modifier) {
        val url = state.imagesUrl.getOrNull(index)
        if (url != null) (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(url, index, currentComposer, 0)
    }
}
