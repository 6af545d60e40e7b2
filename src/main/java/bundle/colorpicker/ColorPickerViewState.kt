/*
 * Holds a color picker's state: the available items, chosen items keyed by string, the selected
 * box and color, the search text and the button mode.
 */
package bundle.colorpicker

import com.dorravex.model.api.product.ProductBundleItemState

data class ColorPickerViewState(
    val colorList: List<ProductBundleItemState> = listOf(),
    val chosenItems: Map<String, ProductBundleItemState> = mapOf(),
    val selectedBox: Int = 0,
    val selectedColor: ProductBundleItemState? = null,
    val searchInput: String = "",
    val buttonBehavior: ButtonBehavior = ButtonBehavior.SELECT_COLOR,
    val searchIsActive: Boolean = false,
)
