/*
 * Draws one item of a list or pager, with its behaviour and the meaning of every constructor slot
 * chosen by kind. Kind 0 lays out an image page whose offset follows the nudge state, kind 1 draws
 * a category row that can become the selected one, and any other kind draws a numbered store
 * location card. The slots are untyped, so each branch casts them to the types it needs.
 */
package app.imageswipe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import app.storelocator.StoreLocationSuccess
import app.ui.fragments.Router
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import app.deeplink.ClickHandler
import app.prefs.ScreenOrigin
import app.storelocator.StoreLocationCard
import app.ui.fragments.ProductCell
import app.ui.modifiers.themedBackground
import app.ui.modifiers.themedBorder
import app.ui.modifiers.themedElevation

/**
 * Slot roles differ by kind. For kind 0: items is the page content, theme the image strings,
 * listTheme the swipe config, listener the product state, selectedCategory the screen origin, and
 * selectedState the nudge offset. For kind 1: items, theme, listTheme, listener and
 * selectedCategory hold the categories, shop theme, list theme, click handler and selection state.
 */
class PagerItemContent(
    private val items: Any?,
    private val theme: Any?,
    private val listTheme: Any?,
    private val listener: Any?,
    private val selectedCategory: Any?,
    private val selectedState: Any?,
    private val kind: Int // 0 = image pager page, 1 = category row, 2 = store location row
) : @Composable (Any, Int) -> Unit {
    /**
     * Every branch casts its slots unchecked, so a slot of the wrong type for the kind fails with
     * a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                val content = items as @Composable (Modifier, String) -> Unit
                val images = theme as List<String>
                val config = listTheme as ImageSwipeConfig?
                val productState = listener as ProductState
                val source = selectedCategory as ScreenOrigin
                val nudgeOffset = selectedState as State<Float>
                val modifier = Modifier
                    .graphicsLayer {
                        // These are the same conditions ImageNudgeCoroutine checks, so the offset
                        // moves only the image it nudges. Reading the state inside the layer block
                        // updates the translation without recomposing the content.
                        if (config?.useNudge == true && productState.isFirstProductInList && source == ScreenOrigin.PLP) {
                            translationX = nudgeOffset.value
                        }
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                // An empty image list passes an empty string instead of indexing into the list.
                val image = if (images.isNotEmpty()) images[index] else ""
                content(modifier, image)
            }
            1 -> {
                val group = (items as List<Category>)[index]
                val selected = selectedCategory as MutableState<Category?>
                val shopTheme = theme as ShopTheme
                // The row is selected when its category equals the selection, and its cell theme
                // is chosen from that.
                val cellTheme: ListCellTheme? = if (group == selected.value) {
                    shopTheme.list?.cell?.selected
                } else {
                    shopTheme.list?.cell?.unselected
                }
                val modifier = Modifier
                    .themedBackground(cellTheme?.backgroundColor, RectangleShape)
                    .themedBorder(cellTheme?.borderStyle)
                    .themedElevation(cellTheme?.elevation ?: Float.NaN)
                val separator: ListSeparatorTheme? = (listTheme as ListTheme).separator
                val selectedGroup = selected.value
                // The subgroups come from the selected category, not from this row's category, and
                // are empty when nothing is selected.
                val subgroups = selected.value?.children ?: emptyList()
                val clickHandler = listener as ClickHandler
                // When ProductCell invokes the trailing lambda, this row's category becomes the
                // selection, which recomposes the rows that read it.
                ProductCell(modifier, cellTheme, separator, group, subgroups, selectedGroup, clickHandler) {
                    selected.value = group
                }
            }
            else -> {
                // For store locations, items holds the locations and selectedState holds the click
                // callback. The remaining slots are passed to the card.
                val location = (items as List<StoreLocationResponse>)[index]
                val onLocationClick = selectedState as (StoreLocationResponse) -> Unit
                val modifier = Modifier.clickable { onLocationClick(location) }
                // The card gets a one-based number, so the row at index 0 shows 1.
                StoreLocationCard(
                    modifier,
                    index + 1,
                    theme as StoreLocationsTheme,
                    location,
                    listTheme as Router,
                    listener as StoreLocatorViewModel,
                    selectedCategory as StoreLocationSuccess
                )
            }
        }
    }
}
