/*
 * Draws one option button of a product's variation selector in lowered composable form. The
 * button's LabelTheme comes from one of three states: selected, out of stock or normal. It is
 * built from the selector's colours, borders, font and padding for that state, or taken whole from
 * the product page's quick-add tray theme. The theme, the variation, the border type and the
 * out-of-stock cross settings then go to ModuleComposables.VariationOption. Afterwards, when the
 * composer returns a scope, that scope receives a VariationItemLambda that holds the same
 * arguments.
 */
package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.options.ModuleComposables
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.BorderTypeKt
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VSingleGalveNor
import j4.K_2
import k0.*

fun VariationButton(
    modifier: Modifier?,
    selector: VSingleGalveNor,
    state: ProductVariationState,
    isSelected: Boolean,
    isOutOfStock: Boolean,
    isQuickAdd: Boolean,
    onClick: Function1<*, *>?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(-1750799568)
    // config is the value read here; only its productPageTheme is used below.
    val config = composerImpl.k(ge.f_2.a)
    val minButtonWidth = selector.minButtonWidth
    // modifier must be non-null, since the !! throws otherwise. The second argument is true only
    // when the selector sets a minimum button width.
    val buttonModifier = K_2.I(modifier!!, minButtonWidth != null, null, Od.g_2(selector, 1))
    val name = state.name
    val productPageTheme = config.productPageTheme
    // A missing product page theme, tray theme or quick-add variation leaves this null. In that
    // case every state falls back to the theme built from the selector, even in quick-add mode.
    val quickAddVariation = productPageTheme?.galveNorTrayTheme?.quickAddVariation
    val buttonTheme: LabelTheme
    // Style precedence is selected, then out-of-stock, then normal. In quick-add mode a
    // configured tray theme replaces the built one for that state. A selected out-of-stock
    // variation therefore uses the selected style, while isOutOfStock is still passed to
    // VariationOption.
    if (isSelected) {
        if (isQuickAdd && quickAddVariation?.selectedButton != null) {
            buttonTheme = quickAddVariation.selectedButton!!
        } else {
            val buttonColor = selector.selectedButtonColor?.color ?: "#FFFFFF"
            val borderRadius = selector.selectedBorderRadius ?: 0
            // The selected style defaults to a width-1 black border on white, while the
            // other states default to width 0 with a white border.
            val borderWidth = selector.selectedBorderWidth?.toInt() ?: 1
            val borderColor = selector.selectedBorderColor?.color ?: "#000000"
            val border = BorderStyle(cornerRadius = borderRadius, color = borderColor, width = borderWidth)
            // The arguments are weight "regular", the size (12 when unset), the colour (left null
            // when unset) and capitalisation (false when unset).
            val textStyle = TextStyle(
                "regular",
                selector.selectedFontSize ?: 12,
                selector.selectedFontColor?.color,
                selector.capitalised ?: false,
            )
            // buttonPadding is applied to all four sides and defaults to 10. toInt
            // truncates fractions, so 7.9 becomes 7.
            val leftPadding = selector.buttonPadding?.toInt() ?: 10
            val rightPadding = selector.buttonPadding?.toInt() ?: 10
            val bottomPadding = selector.buttonPadding?.toInt() ?: 10
            val topPadding = selector.buttonPadding?.toInt() ?: 10
            // Padding takes its values in the order left, top, right, bottom.
            val padding = Padding(leftPadding, topPadding, rightPadding, bottomPadding)
            buttonTheme = LabelTheme(
                textStyle = textStyle, padding = padding, borderStyle = border, backgroundColor = buttonColor
            )
        }
    } else if (isOutOfStock) {
        if (isQuickAdd && quickAddVariation?.outOfStockButton != null) {
            buttonTheme = quickAddVariation.outOfStockButton!!
        } else {
            // The out-of-stock style reads the secondary colour, radius, border and font colour,
            // but the shared fontSize rather than a secondary size.
            val buttonColor = selector.secondaryButtonColor?.color ?: "#FFFFFF"
            val borderRadius = selector.secondaryBorderRadius ?: 0
            // With no secondary width set, the border has width 0, so its colour does not show.
            val borderWidth = selector.secondaryBorderWidth?.toInt() ?: 0
            val borderColor = selector.secondaryBorderColor?.color ?: "#FFFFFF"
            val border = BorderStyle(cornerRadius = borderRadius, color = borderColor, width = borderWidth)
            val textStyle = TextStyle(
                "regular",
                selector.fontSize ?: 12,
                selector.secondaryFontColor?.color,
                selector.capitalised ?: false,
            )
            val leftPadding = selector.buttonPadding?.toInt() ?: 10
            val rightPadding = selector.buttonPadding?.toInt() ?: 10
            val bottomPadding = selector.buttonPadding?.toInt() ?: 10
            val topPadding = selector.buttonPadding?.toInt() ?: 10
            val padding = Padding(leftPadding, topPadding, rightPadding, bottomPadding)
            buttonTheme = LabelTheme(
                textStyle = textStyle, padding = padding, borderStyle = border, backgroundColor = buttonColor
            )
        }
    } else if (isQuickAdd && quickAddVariation?.button != null) {
        // This applies only when the button is neither selected nor out of stock, and the tray's
        // plain button theme replaces the whole style.
        buttonTheme = quickAddVariation.button!!
    } else {
        // By default the normal state is a white button with radius 0, a white border of width 0
        // and 12-size text. For example, a selector that sets only borderWidth 2.6 gets a width-2
        // white border.
        val buttonColor = selector.buttonColor?.color ?: "#FFFFFF"
        val borderRadius = selector.borderRadius ?: 0
        val borderWidth = selector.borderWidth?.toInt() ?: 0
        val borderColor = selector.borderColor?.color ?: "#FFFFFF"
        val border = BorderStyle(cornerRadius = borderRadius, color = borderColor, width = borderWidth)
        val textStyle = TextStyle(
            "regular",
            selector.fontSize ?: 12,
            selector.fontColor?.color,
            selector.capitalised ?: false,
        )
        val leftPadding = selector.buttonPadding?.toInt() ?: 10
        val rightPadding = selector.buttonPadding?.toInt() ?: 10
        val bottomPadding = selector.buttonPadding?.toInt() ?: 10
        val topPadding = selector.buttonPadding?.toInt() ?: 10
        val padding = Padding(leftPadding, topPadding, rightPadding, bottomPadding)
        buttonTheme = LabelTheme(
            textStyle = textStyle, padding = padding, borderStyle = border, backgroundColor = buttonColor
        )
    }
    // A null border type is passed on as null. Otherwise it is converted by
    // BorderTypeKt.toBorderType.
    val buttonBorderType = selector.buttonBorderType
    // changed is shifted left three bits to place the caller's bits in VariationOption's parameter
    // slots; the other bits are fixed.
    ModuleComposables.VariationOption(
        buttonModifier, name, buttonTheme, null,
        if (buttonBorderType != null) BorderTypeKt.toBorderType(buttonBorderType) else null,
        isOutOfStock, state, null, OptionDisplayType.Text, null, selector.outOfStockCrossStyle,
        selector.outOfStockCrossColor, Nb.b_2(onClick, state), composerImpl,
        ((changed shl 3) and 0x70000) or 0x36e00e00, 64
    )
    val scope = composerImpl.t()
    // When the composer returns no scope, nothing is registered.
    if (scope != null) {
        // The lambda keeps the original changed value and the original isOutOfStock flag, not the
        // theme resolved above.
        scope.d = app.variants.VariationItemLambda(modifier!!, selector, state, isSelected, isOutOfStock, isQuickAdd, onClick as (Any?) -> Unit, changed) as (Composer, Int) -> Unit
    }
}

