/*
 * Draws the sticky call-to-action bar of a product page from a PdpState and forwards every tap to
 * the caller's callbacks instead of changing state itself. The quantity picker, buy now and share
 * controls appear only when stickyCTAState holds their theme, and wishlist only when its flag is
 * set. The add-to-bag column is always drawn. Its label is chosen from product stock, the preview
 * flag, and the user's selected options and variation. Two private helpers render the picker's +/-
 * buttons and its fixed-width count.
 */
package app.pdp.jobs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.border.withBorder
import app.ui4.getOverrideString
import common.parseColorOrDefault
import components.TextBlock
import components.ThemedText
import locals.LocalConfigProvider
import locals.LocalInfoConfig
import modifiers.background
import modifiers.backgroundWithShape
import modifiers.clickableAction
import modifiers.thenIf
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.QuantityPickerTheme

/**
 * Buy, add-to-bag and wishlist callbacks receive the same pdpState that was passed in, while the
 * quantity and share callbacks take no arguments, so the caller decides how state changes.
 */
@Composable
fun ProductCtaBar(
    modifier: Modifier,
    pdpState: PdpState,
    onBuyNowClicked: (PdpState) -> Unit,
    onAddToBagClicked: (PdpState) -> Unit,
    onAddToWishlistClicked: (PdpState) -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onShareUrlClicked: () -> Unit
) {
    val pdpData = pdpState.data
    val userInput = pdpState.userInputData
    val stickyCtaState = pdpState.stickyCTAState
    // Both themes are null whenever stickyCTAState is null, and each null theme either hides or
    // unstyles the control that uses it.
    val quantityPickerTheme: QuantityPickerTheme? = stickyCtaState?.quantityPickerTheme
    val wishlistTheme: LabelTheme? = stickyCtaState?.wishlistTheme
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.padding(horizontal = 2.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The picker is drawn only when it has a theme. It shows userInput.ctaQuantity as
            // given, because minus and plus only report taps and no clamping happens here.
            if (quantityPickerTheme != null) {
                Row(
                    modifier = Modifier.background(quantityPickerTheme.backgroundColor, quantityPickerTheme.borderStyle),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProductCtaQuantityButton(label = "-", theme = quantityPickerTheme.minus, onClick = { onCtaQuantityMinusClicked() })
                    ProductCtaQuantityLabel(
                        text = userInput.ctaQuantity.toString(),
                        // The quantity label takes the minus button's padding
                        theme = quantityPickerTheme.quantity?.copy(
                            padding = quantityPickerTheme.minus?.padding ?: Padding.empty
                        )
                    )
                    ProductCtaQuantityButton(label = "+", theme = quantityPickerTheme.plus, onClick = { onCtaQuantityPlusClicked() })
                }
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Buy now takes weight 1f, so it fills whatever row width the picker and icons leave.
            // The 16dp gap after it is added only when an add-to-bag theme also exists.
            stickyCtaState?.buyNowTheme?.let { buyNow ->
                TextBlock(
                    modifier = Modifier.weight(1f, fill = true),
                    text = stringResource(R.string.buy_now),
                    theme = buyNow,
                    onClick = { onBuyNowClicked(pdpState) },
                    enabled = stickyCtaState.addToBagTheme == null
                )
                if (stickyCtaState.addToBagTheme != null)
                    Spacer(modifier = Modifier.width(16.dp))
            }
            stickyCtaState?.shareTheme?.let { shareBtnTheme ->
                Icon(
                    painter = painterResource(R.drawable.ic_sharefn),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableAction { onShareUrlClicked() }
                        .thenIf(wishlistTheme?.borderStyle != null, null) {
                            // The share icon borrows the wishlist theme's border, and only when
                            // that border is non-null; the share theme supplies the background and
                            // tint.
                            withBorder(stickyCtaState.wishlistTheme?.borderStyle)
                        }
                        .backgroundWithShape(shareBtnTheme.backgroundColor, RectangleShape)
                        .padding(8.dp),
                    // Falls back to white when the text color is missing or invalid
                    tint = Color(
                        parseColorOrDefault(
                            parseColorOrDefault(0xFF000000.toInt(), "#FFFFFF"),
                            shareBtnTheme.textStyle.textColor
                        )
                    )
                )
            }
            stickyCtaState?.let { sticky ->
                if (sticky.addToWishlistEnabled) {
                    // The filled drawable shows only when isInWishlist is true, so both false and
                    // a null productState give the outline.
                    Icon(
                        painter = painterResource(
                            if (pdpData.productState?.isInWishlist == true) R.drawable.ic_wishlist_filled
                            else R.drawable.ic_wishlist
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .clickableAction { onAddToWishlistClicked(pdpState) }
                            .background(wishlistTheme?.backgroundColor, wishlistTheme?.borderStyle)
                            .padding(8.dp),
                        tint = wishlistTheme?.textStyle?.textColor?.let {
                            // An unparsable color falls back to the default given here. A missing
                            // theme or color gives Color.Unspecified, which makes Icon draw with
                            // no tint.
                            Color(parseColorOrDefault(0xFF000000.toInt(), it))
                        } ?: Color.Unspecified
                    )
                }
            }
            // Border and background come from the add-to-bag theme. With no theme the column is
            // still drawn and clickable, just unstyled.
            val borderStyle = stickyCtaState?.addToBagTheme?.borderStyle
            val backgroundColor = stickyCtaState?.addToBagTheme?.backgroundColor
            Column(
                modifier = Modifier
                    .clickableAction { onAddToBagClicked(pdpState) }
                    .thenIf(borderStyle != null, null) {
                        withBorder(stickyCtaState?.addToBagTheme?.borderStyle)
                    }
                    .backgroundWithShape(backgroundColor, RectangleShape)
            ) {
                // Substitutes the configured basket title into the default label
                val basketTitle = LocalConfigProvider.current.config.basketTitle
                // Every occurrence of "cart" in the resource text is replaced, so a basketTitle of
                // "bag" turns a label ending in "cart" into one ending in "bag"; a null title
                // leaves the text unchanged.
                val addToBasketText = stringResource(R.string.add_to_cart).replace("cart", basketTitle ?: "cart")
                val productState = pdpData.productState
                // Checks run in this order: product out of stock (preview gives notify-me text,
                // otherwise the soldOut override or sold_out), then preview (coming-soon text),
                // then no selected variation, then an out-of-stock variation (notify-me text), and
                // otherwise the add-to-bag text. Because stock is checked first, an out-of-stock
                // preview shows notify-me rather than coming-soon.
                val text = if (productState != null && productState.isOutOfStock) {
                    if (pdpData.productState?.isPreview == true) {
                        stickyCtaState?.notifyMeTheme?.text ?: stringResource(R.string.out_of_stock)
                    } else {
                        getOverrideString(LocalInfoConfig.current, OverrideStringKey.soldOut)
                            ?: stringResource(R.string.sold_out)
                    }
                } else if (pdpData.productState?.isPreview == true) {
                    stickyCtaState?.comingSoonTheme?.text ?: addToBasketText
                } else if (userInput.selectedVariation == null) {
                    // Every option is selected but no variation matches
                    if (pdpData.productState?.options?.size == userInput.selectedOptionsSelector.size) {
                        stringResource(R.string.sold_out)
                    } else {
                        // This branch also catches a null options list, since null never equals
                        // the selector size. Example: 3 options with 2 selected and no variation
                        // lands here and shows the add-to-bag text.
                        stickyCtaState?.addToBagTheme?.text ?: addToBasketText
                    }
                } else if (userInput.selectedVariation?.isInStock == false) {
                    stickyCtaState?.notifyMeTheme?.text ?: stringResource(R.string.out_of_stock)
                } else {
                    stickyCtaState?.addToBagTheme?.text ?: addToBasketText
                }
                ThemedText(modifier = Modifier.fillMaxWidth(), text = text, theme = stickyCtaState?.addToBagTheme)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The +/- text itself is the tap target, with no extra size added here.
 */
@Composable
private fun ProductCtaQuantityButton(
    label: String,
    theme: LabelTheme?,
    onClick: () -> Unit
) = ThemedText(modifier = Modifier.clickableAction(onClick), text = label, theme = theme)

/**
 * The fixed 48dp width keeps the picker from changing size as the count changes, for example from
 * 9 to 10, and the label fills the height its row gives it.
 */
@Composable
private fun ProductCtaQuantityLabel(
    text: String,
    theme: LabelTheme?
) = ThemedText(modifier = Modifier.fillMaxHeight().width(48.dp), text = text, theme = theme)
