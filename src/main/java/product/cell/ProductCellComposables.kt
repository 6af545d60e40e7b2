/*
 * Draws one product cell as a horizontal row with the product image on the left and a column on
 * the right holding the name, colour and variation labels, the price and a bottom row of actions.
 * ProductCellContent builds the layout and passes the theme, state, options and all four callbacks
 * to ProductCellActions, which shows the quantity picker and buttons that the ProductCellOptions
 * flags enable. The theme is nullable at every level, and each themed element falls back to a
 * hard-coded LabelTheme or a default label helper when its part is missing. Nothing here holds
 * state: clicks pass the current ProductState to caller-supplied callbacks, so the caller must
 * recompose with new state to show changes.
 */
package product.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imageswipe.PriceLabels
import app.navbar.ThemedImageLabel
import app.product.cell4.ProductCellConditionalModifier
import app.ui.support.LabelText
import app.ui.support.conditionalModifier
import app.ui.support.defaultQuantityLabel
import app.ui.support.defaultVariationLabel
import app.ui.support.withBackground
import app.ui.support.withBorder
import app.ui.support.withPadding
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import java.util.Locale

/**
 * Only lays out the cell; none of the four callbacks are invoked here, they are forwarded
 * unchanged to ProductCellActions.
 */
@Composable
fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // Modifier order matters: the caller's modifier comes first, then the background, then
    // ProductCellConditionalModifier only when the theme defines an image height, and finally
    // fillMaxWidth. When theme is null the condition is false and only the background and width
    // apply.
    Row(
        modifier = modifier
            .withBackground(theme?.backgroundColor)
            .conditionalModifier(
                condition = theme?.image?.height != null,
                modifier = ProductCellConditionalModifier(theme)
            )
            .fillMaxWidth()
    ) {
        // The image theme may be null, in which case ThemedImageLabel gets no themed image
        // settings and only the URL and scale-to-fill flag.
        ThemedImageLabel(
            modifier = Modifier,
            imageURL = state.imageUrl,
            themedImage = theme?.image,
            shouldScaleToFill = true
        )
        // Fixed 20dp gap between the image and the text column, not taken from the theme.
        Spacer(modifier = Modifier.width(20.dp))
        // fillMaxHeight gives the weighted Spacer below a height to fill, which is what pushes the
        // action row to the bottom.
        Column(
            modifier = Modifier.fillMaxHeight(),
        ) {
            // Name is capped at two lines; without a subtitle theme it uses medium 16 white text.
            LabelText(
                text = state.productName,
                maxLines = 2,
                theme = theme?.subtitle ?: LabelTheme(
                    textStyle = TextStyle(
                        fontType = "medium",
                        fontSize = 16,
                        fontColor = "#FFFFFF"
                    )
                )
            )
            // SpaceBetween puts the colour and variation column at the start and the price at the
            // end, 15 below the name.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .withPadding(Padding(top = 15)),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // As the only weighted child in this row, the column is measured after the price
                // and may use the width left over; fill = false lets it stay narrower than that.
                Column(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.Start)
                        .weight(0.7f, fill = false)
                ) {
                    // Shared by the colour label only; the variation label below works out the
                    // same fallback again.
                    val variation = theme?.variation ?: defaultVariationLabel()
                    // Takes the first value of the first option whose name is "color" in any case,
                    // compared with Locale.ROOT so the device locale cannot change the match.
                    // Example: options Size [M] and Color [Red, Blue] give "Red"; no such option,
                    // or one with no values, gives "".
                    val color =
                        state.options.firstOrNull {
                            it.name.lowercase(Locale.ROOT) == "color"
                        }?.values?.firstOrNull() ?: ""
                    LabelText(
                        modifier = Modifier,
                        text = color,
                        maxLines = 2,
                        theme = variation
                    )
                    // variationName is read only when basketQuantity is Known; any other state
                    // yields an empty one-line label, which is still placed.
                    LabelText(
                        modifier = Modifier,
                        text = (state.basketQuantity as? ProductQuantityState.Known)?.variationName ?: "",
                        maxLines = 1,
                        theme = theme?.variation ?: defaultVariationLabel()
                    )
                }
                // Price text always comes from PriceLabels.formatPrice; with a theme the label
                // style comes from currentPriceLabel given that theme and price, otherwise an
                // end-aligned, underlined 14 white style is used.
                LabelText(
                    modifier = Modifier.wrapContentWidth(Alignment.End),
                    text = PriceLabels.formatPrice(state.currentPrice),
                    theme = theme?.let {
                        PriceLabels.currentPriceLabel(theme = it, currentPrice = state.currentPrice)
                    } ?: LabelTheme(
                        alignment = LabelAlignment.End,
                        textStyle = TextStyle(
                            fontType = "medium",
                            fontSize = 14,
                            fontColor = "#FFFFFF",
                            isUnderlined = true
                        )
                    )
                )
            }
            // Pushes the actions to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            // Arguments are positional and three callbacks share the type (ProductState) -> Unit,
            // so the compiler would not catch them being swapped; keep the order matching
            // ProductCellActions.
            ProductCellActions(
                theme,
                state,
                options,
                onQuantityUpdated,
                onSaveToWishlistClicked,
                onAddToWishlistClicked,
                onAddToBasketClicked
            )
        }
    }
}

/**
 * Each control is gated by its own options flag; the quantity picker also needs a Known basket
 * quantity, so an unknown quantity hides it even when enabled.
 */
@Composable
fun ProductCellActions(
    theme: ProductCellTheme?,
    state: ProductState,
    options: ProductCellOptions,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // All actions share this one Row; the weighted Add and Remove labels divide whatever width the
    // unweighted picker, Save and Track labels leave after they are measured.
    Row(modifier = Modifier) {
        ((state.basketQuantity as? ProductQuantityState.Known))?.let { known ->
            // Add quantity picker.
            if (options.isQuantityPickerEnabled) {
                // Background comes from the quantity picker theme but the border from the cell's
                // own borderStyle.
                Row(
                    modifier = Modifier
                        .withBackground(theme?.quantityPicker?.backgroundColor)
                        .withBorder(theme?.borderStyle),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Sends quantity minus one with no lower bound, so 1 becomes 0 and 0 becomes
                    // -1; any clamping is up to the callback. With no theme the label text is
                    // empty.
                    LabelText(
                        text = theme?.quantityPicker?.minus?.text ?: "",
                        theme = theme?.quantityPicker?.minus ?: defaultQuantityLabel(),
                        onClick = {
                            onQuantityUpdated(state, known.quantity - 1)
                        }
                    )
                    // Current quantity shown in a fixed 30dp slot so the minus and plus labels do
                    // not shift as the digits change.
                    LabelText(
                        text = known.quantity.toString(),
                        modifier = Modifier.width(30.dp),
                        theme = theme?.quantityPicker?.quantity ?: defaultQuantityLabel()
                    )
                    // Sends quantity plus one, for example 2 becomes 3, again with no upper bound
                    // applied here.
                    LabelText(
                        text = theme?.quantityPicker?.plus?.text ?: "",
                        theme = theme?.quantityPicker?.plus ?: defaultQuantityLabel(),
                        onClick = {
                            onQuantityUpdated(state, known.quantity + 1)
                        }
                    )
                    // Sits inside the picker row, after the plus label, so the 30dp gap before the
                    // next action takes the picker's background.
                    Spacer(modifier = Modifier.width(30.dp))
                }
            }
        }

        // The label text falls back to "Save" when the theme's addToWishlist text is missing, and
        // a tap passes the state to onSaveToWishlistClicked.
        if (options.isAddToWishlistEnabled) {
            LabelText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = theme?.actions?.addToWishlist?.text ?: "Save",
                theme = theme?.actions?.addToWishlist ?: LabelTheme(
                    text = "Save",
                    alignment = LabelAlignment.Center,
                    textStyle = TextStyle(
                        fontType = "medium",
                        fontSize = 14,
                        fontColor = "#FFFFFF",
                        isUnderlined = true
                    ),
                    padding = Padding(top = 5, bottom = 5),
                    borderStyle = BorderStyle(
                        borderColor = "#FFFFFF",
                        borderSize = 1
                    )
                ),
                onClick = {
                    onSaveToWishlistClicked(state)
                }
            )
        }
        // Weighted 1f, so it takes a share of the width left over; a tap passes the state to
        // onAddToBasketClicked.
        if (options.isAddToBasketEnabled) {
            LabelText(
                modifier = Modifier
                    .weight(1f),
                theme = theme?.actions?.addToBasket ?: LabelTheme(
                    text = "Add",
                    alignment = LabelAlignment.Center,
                    textStyle = TextStyle(
                        fontType = "medium",
                        fontSize = 14,
                        fontColor = "#FFFFFF",
                        isUnderlined = true
                    ),
                    padding = Padding(top = 5, bottom = 5),
                    borderStyle = BorderStyle(
                        borderColor = "#FFFFFF",
                        borderSize = 1
                    )
                ),
                text = theme?.actions?.addToBasket?.text ?: "Add",
                onClick = {
                    onAddToBasketClicked(state)
                }
            )
        }
        // The 15dp spacer is added only along with the remove label, so it never leaves a gap on
        // its own.
        if (options.isRemoveWishlistEnabled) {
            Spacer(
                modifier = Modifier.width(15.dp)
            )
            // Text defaults to "Remove"; a tap passes the state to onAddToWishlistClicked.
            LabelText(
                modifier = Modifier
                    .weight(1f),
                theme = theme?.actions?.removeFromWishlist ?: LabelTheme(
                    alignment = LabelAlignment.Center,
                    textStyle = TextStyle(
                        fontType = "medium",
                        fontSize = 14,
                        fontColor = "#FFFFFF",
                        isUnderlined = true
                    ),
                    padding = Padding(top = 5, bottom = 5),
                    borderStyle = BorderStyle(
                        borderColor = "#FFFFFF",
                        borderSize = 1
                    )
                ),
                text = theme?.actions?.removeFromWishlist?.text ?: "Remove",
                onClick = {
                    onAddToWishlistClicked(state)
                }
            )
        }
        // Text defaults to "Track"; unlike the other actions this label is given no onClick.
        if (options.isTrackingEnabled) {
            LabelText(
                modifier = Modifier
                    .fillMaxWidth(),
                theme = theme?.actions?.trackShipment ?: LabelTheme(
                    alignment = LabelAlignment.Center,
                    textStyle = TextStyle(
                        fontType = "medium",
                        fontSize = 14,
                        fontColor = "#FFFFFF",
                        isUnderlined = true
                    ),
                    padding = Padding(top = 5, bottom = 5),
                    borderStyle = BorderStyle(
                        borderColor = "#FFFFFF",
                        borderSize = 1
                    )
                ),
                text = theme?.actions?.trackShipment?.text ?: "Track"
            )
        }
    }

}
