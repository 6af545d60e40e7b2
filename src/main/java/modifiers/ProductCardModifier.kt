package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import cardoptions.AddToBasketButton
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * The modifier of a picked product cell: as wide as its parent for a MatchParent card, else
 * unchanged. The cell theme's background, elevation and corners are set on the hosting card view.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.productCardModifier(
    theme: ProductCellTheme?,
    cardOptions: AddToBasketButton,
    orientation: ProductCardOrientation,
): Modifier = when (cardOptions) {
    AddToBasketButton.MatchParent -> fillMaxWidth()
    AddToBasketButton.ActualSize -> this
}
