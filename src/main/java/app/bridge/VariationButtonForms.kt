package app.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor

/**
 * [VariationButton] in source form, as the variation bar calls it: a value that can't be picked is drawn as out of
 * stock, and a bar that hides the navigation (the quick-add sheet) draws the quick-add buttons.
 */
@Composable
fun VariationButton(
    modifier: Modifier,
    selector: VSingleGalveNor,
    variation: ProductVariationState,
    isSelected: Boolean,
    isSelectable: Boolean,
    hideNavigation: Boolean,
    onClick: (ProductVariationState) -> Unit,
) = VariationButton(modifier, selector, variation, isSelected, !isSelectable, hideNavigation, onClick, currentComposer, 0)
