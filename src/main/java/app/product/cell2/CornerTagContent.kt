/*
 * Draws one product corner tag through CornerTagIfVisible, built from the tag, the product state
 * and an integer kind. Kinds 0 to 7 pass a bare Modifier. Any other kind aligns the tag inside the
 * given BoxWithConstraintsScope by tag.alignment.
 */
package app.product.cell2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import producttag.CornerTagIfVisible
import n6.ModifierUtils

class CornerTagContent(val tag: CornerTag, val state: ProductState, val kind: Int) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        when (kind) {
            // ProductCellContent passes kinds 0 and 2, so both take the plain-Modifier branch.
            // There, the enclosing BoxWithConstraints already applies the alignment.
            !in 0..7 ->
                CornerTagIfVisible(
                    modifier = ModifierUtils.align(boxScope, tag.alignment),
                    cornerTag = tag,
                    state = state,
                )

            else ->
                CornerTagIfVisible(
                    modifier = Modifier,
                    cornerTag = tag,
                    state = state,
                )
        }
    }
}
