/*
 * Renders product variations as selectable buttons, either in a wrapping grid or in a horizontally
 * scrolling row. VariantSelectorContent chooses the layout from the selector type and
 * forceEnabled. In the row layout, VariantItemContent builds each cell: it works out the selected
 * and disabled flags, then sends clicks either to onSelect or to onOutOfStock. Spacing and padding
 * come from the selector, with fallbacks when they are null.
 */
package app.variants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor
import com.dorravex.model.vlayout.VSingleGalveNorType
import modifiers.conditional
import app.ui.variation.VariationButton

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VariantSelectorContent(
    itemWidth: Dp,
    selector: VSingleGalveNor,
    forceEnabled: Boolean = false,
    items: List<ProductVariationState> = emptyList(),
    selectedState: ProductVariationState? = null,
    config: AndroidAttributesConfig,
    state: ProductState?,
    onSelect: (ProductVariationState) -> Unit,
    onOutOfStock: (ProductState) -> Any?,
) {
    // The grid is used only for GRID selectors when forceEnabled is false, so forceEnabled sends
    // even a GRID selector to the scrolling row.
    if (selector.type == VSingleGalveNorType.GRID && !forceEnabled) {
        // A null cellSpacing gives zero gaps between cells and zero side padding.
        val cellSpacing = selector.cellSpacing?.toFloat() ?: 0f
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = cellSpacing.dp),
            horizontalArrangement = Arrangement.spacedBy(cellSpacing.dp),
            verticalArrangement = Arrangement.spacedBy(cellSpacing.dp),
        ) {
            // One button a variation, each itemWidth wide, through the decompiled row content.
            VariationFlowRowLambda(items, itemWidth.value, selector, selectedState, config, state, onSelect, onOutOfStock).invoke(this, currentComposer, 0)
        }
    } else {
        // The gap falls back from cellSpacing to padding and then to 5; for example, cellSpacing
        // null and padding 8 gives 8.dp gaps.
        val spacedBy = selector.cellSpacing ?: selector.padding ?: 5
        LazyRow(
            // Row layout depends on whether the selector is forced into a scrolling row.
            modifier = Modifier.conditional(
                forceEnabled,
                { padding(horizontal = (selector.padding ?: 0).dp) },
                { fillMaxWidth() },
            ),
            horizontalArrangement = Arrangement.spacedBy(spacedBy.dp),
        ) {
            // Cells are created by position only, so each one receives the full list plus its
            // index and looks up its own variation.
            items(items.size) { index ->
                VariantItemContent(
                    itemWidth = itemWidth,
                    selector = selector,
                    items = items,
                    selectedState = selectedState,
                    config = config,
                    state = state,
                    forceEnabled = forceEnabled,
                    onSelect = onSelect,
                    onOutOfStock = onOutOfStock,
                    index = index,
                )
            }
        }
    }
}

@Composable
private fun VariantItemContent(
    itemWidth: Dp,
    selector: VSingleGalveNor,
    items: List<ProductVariationState>,
    selectedState: ProductVariationState?,
    config: AndroidAttributesConfig,
    state: ProductState?,
    forceEnabled: Boolean,
    onSelect: (ProductVariationState) -> Unit,
    onOutOfStock: (ProductState) -> Any?,
    index: Int,
) {
    val variantState = items[index]
    // Selection is decided by equality with selectedState, so a null selectedState leaves every
    // button unselected.
    val isSelected = items[index] == selectedState
    // An item counts as out of stock only when the config forbids selecting out-of-stock
    // variations.
    val isOutOfStock = !items[index].isInStock && !config.allowSelectingOutOfStock
    val canSelectInPreview = selector.options?.canSelectInPreview == true

    // An out-of-stock button stays enabled only in a preview state whose selector options allow
    // it; for example, isPreview true with canSelectInPreview false gives a disabled button.
    val isDisabled = isOutOfStock && !(state?.isPreview == true && canSelectInPreview)
    // In-stock items, and items the config allows, call onSelect. Out-of-stock items call onSelect
    // only in a preview that allows it, and otherwise pass the product state to onOutOfStock.
    val onClick: (ProductVariationState) -> Unit = { selected ->
        if (isOutOfStock && !config.allowSelectingOutOfStock) {
            if (state?.isPreview == true) {
                if (canSelectInPreview) {
                    onSelect(selected)
                } else {
                    onOutOfStock(state!!)
                }
            } else {
                onOutOfStock(state!!)
            }
        } else {
            onSelect(selected)
        }
    }
    // Each button has the fixed itemWidth and takes its own content height, and forceEnabled is
    // passed through to it.
    VariationButton(
        modifier = Modifier.width(itemWidth).wrapContentHeight(),
        buttonStyle = selector,
        state = variantState,
        isSelected = isSelected,
        isDisabled = isDisabled,
        forceEnabled = forceEnabled,
        onClick = onClick,
    )
}
