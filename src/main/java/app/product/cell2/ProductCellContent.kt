/*
 * Composes a product cell's body inside a BoxWithConstraintsScope by emitting three things in
 * order: an image swiper, every corner tag from the app theme, and then the caller's slot content.
 * The kind value changes only which image renderer ImageSwipe receives and which kind is handed to
 * CornerTagContent. The app theme is read from LocalAppContextKey, which must hold a
 * ConfigProvider.
 */
package app.product.cell2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.imageswipe.ImageSwipe
import app.prefs.ScreenOrigin
import app.product.cell3.ProductImageContent as CellImageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.core2.ConfigProvider
import locals.LocalAppContextKey
import n6.ModifierUtils

class ProductCellContent(
    val theme: ProductCellTheme?,
    val options: ProductCellOptions,
    val state: ProductState,
    val imageSwipeHandler: ScreenOrigin,
    val slotContent:
        @Composable
        BoxWithConstraintsScope.() -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Kind 0 uses this package's ProductImageContent. Any other kind uses the cell3 renderer,
        // which also receives boxScope. The corner tags are passed kind 0 or kind 2, and both take
        // CornerTagContent's unaligned branch.
        when (kind) {
            0 -> {
                // ProductImageContent with kind 0 hands the image modifier to ThemedImageLabel
                // unchanged.
                ImageSwipe(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    cellOptions = options,
                    state = state,
                    screenOrigin = imageSwipeHandler,
                    content = { imageModifier, imageUrl ->
                        ProductImageContent(theme, 0)(imageModifier, imageUrl)
                    },
                )

                // The cast throws a ClassCastException if the local context is not a
                // ConfigProvider.
                val cornerTagsV3 = (LocalAppContextKey.current as ConfigProvider).appTheme().cornerTagsV3

                // Each tag gets its own BoxWithConstraints aligned within the cell by
                // tag.alignment, and the tag is then drawn unaligned inside that box.
                cornerTagsV3.m0().forEach { tag ->
                    BoxWithConstraints(
                        modifier = ModifierUtils.align(boxScope, tag.alignment),
                        content = { CornerTagContent(tag, state, 0)(this) },
                    )
                }

                // The slot content is emitted last, after the image and the tags.
                boxScope.slotContent()
            }

            else -> {
                // This branch has the same layout as kind 0, but it uses the cell3 image renderer
                // with kind 1 and tags with kind 2.
                ImageSwipe(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    cellOptions = options,
                    state = state,
                    screenOrigin = imageSwipeHandler,
                    content = { imageModifier, imageUrl ->
                        CellImageContent(boxScope, theme, 1)(imageModifier, imageUrl)
                    },
                )

                val cornerTagsV3 = (LocalAppContextKey.current as ConfigProvider).appTheme().cornerTagsV3

                cornerTagsV3.m0().forEach { tag ->
                    BoxWithConstraints(
                        modifier = ModifierUtils.align(boxScope, tag.alignment),
                        content = { CornerTagContent(tag, state, 2)(this) },
                    )
                }

                boxScope.slotContent()
            }
        }
    }
}
