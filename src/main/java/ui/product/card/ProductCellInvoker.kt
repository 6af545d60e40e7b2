/*
 * Holds every argument of one ProductCell call and repeats that call each time it is invoked with
 * a composer, so the call can be passed around as a Function2<Composer, Int, Unit> and run later.
 * The suppressed diagnostics let this file use references that Kotlin's visibility checks would
 * otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.product.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.ProductCellKt.ProductCell as ProductCellBody

/**
 * The three flag words are fixed at construction and reused on every invocation.
 */
class ProductCellInvoker(
    val styles: VennStyles,
    val modifier: Modifier,
    val orientation: ProductCardOrientation,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val actions: ScreenOrigin,
    val enabled: Boolean,
    val onClick: (ProductState) -> Unit,
    val onSelect: (ProductState) -> Unit,
    val onLongPress: (ProductState) -> Unit,
    val onDismiss: (ProductState) -> Unit,
    val onLoad: (ProductState) -> Unit,
    val content: Function2<Composer, Int, Unit>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        val styles = styles
        val modifier = modifier
        val orientation = orientation
        val state = state
        val options = options
        val theme = theme
        val actions = actions
        val enabled = enabled
        val onClick = onClick
        val onSelect = onSelect
        val onLongPress = onLongPress
        val onDismiss = onDismiss
        val onLoad = onLoad
        val content = content
        // The first flag word gets its lowest bit set before updateChangedFlags, the second goes
        // through updateChangedFlags as stored, and the third is forwarded untouched.
        val changedFlags = updateChangedFlags(changedFlags or 1)
        val changedFlags2 = updateChangedFlags(changedFlags2)
        // ProductCellBody is the aliased productcell.ProductCellKt.ProductCell. Arguments go by
        // position, and the five (ProductState) -> Unit callbacks share a type, so their order
        // must match its parameters.
        ProductCellBody(
            styles,
            modifier,
            orientation,
            state,
            options,
            theme,
            actions,
            enabled,
            onClick,
            onSelect,
            onLongPress,
            onDismiss,
            onLoad,
            content,
            composer,
            changedFlags,
            changedFlags2,
            changedFlags3,
        )
    }
}
