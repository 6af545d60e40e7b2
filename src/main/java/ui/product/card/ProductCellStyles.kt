/*
 * Every public cell here forwards to styleCell, passing null for any handler, slot or origin it
 * does not take, so the styles differ only in which of those they receive and pass on. styleCell
 * casts the untyped handlers back to product callbacks. It puts a no-op in place of a missing
 * wishlist or add-to-cart handler and falls back to ScreenOrigin.PLP when no origin is given. The
 * caller's modifier goes on the column that holds both the cell and the slot, while the cell gets
 * a fresh modifier that carries the tap. applyTheme is a separate helper that turns a cell theme
 * into a modifier; styleCell does not call it.
 */
package ui.product.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import modifiers.backgroundWithShape
import runtime.callComposable

// The cells of the store styles that ProductCellContent picks (one per VennStyles ordinal), in the lowered forms
// it calls them in. Each draws the build's cell of its orientation (app.ui.support2.ProductCell), tapped as a whole
// to hand its product to onProductClick, with the caller's slot under it; the drop-store flag, the extra attributes,
// the badge and the dismiss action that some of them take change nothing in that cell.

/** The app context local (the store's config holder) under the name ProductCellContent reads. */
val LocalAppContextKey get() = locals.LocalAppContextKey

/** The cell theme's background in its corner radius, and its padding. */
fun Modifier.applyTheme(theme: ProductCellTheme?): Modifier {
    // A missing theme, border style or corner radius gives a radius of 0, which means square
    // corners; a radius of 8 becomes RoundedCornerShape(8.dp).
    val radius = (theme?.borderStyle?.cornerRadius ?: 0).dp
    val padding = theme?.padding
    // The background comes before the padding in the chain, so the shaped background fills the
    // whole padded area and the padding only insets what is drawn inside it.
    return backgroundWithShape(theme?.backgroundColor, RoundedCornerShape(radius)).let {
        // With no padding, the background modifier is returned as it is; otherwise each side is
        // converted to dp on its own, so left 4 and top 8 give 4.dp and 8.dp.
        if (padding == null) it else it.padding(padding.left.dp, padding.top.dp, padding.right.dp, padding.bottom.dp)
    }
}

/**
 * Shared body of every public cell below. The handlers arrive untyped and nullable and are cast to
 * product callbacks here, so a function that takes some other argument type passes this cast and
 * fails only when the cell invokes it.
 */
@Suppress("UNCHECKED_CAST")
private fun styleCell(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme?, origin: ScreenOrigin?, slot: Function2<Composer, Int, Unit>?, onProductClick: Function1<*, *>?,
    onWishlist: Function1<*, *>?, onAddToCart: Function1<*, *>?, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    // Kept nullable rather than given a default, because whether it is null decides below whether
    // the cell can be tapped at all.
    val click = onProductClick as ((ProductState) -> Unit)?
    val wishlist = (onWishlist as ((ProductState) -> Unit)?) ?: {}
    // Like the wishlist handler above, a missing add-to-cart handler becomes a no-op, so each add
    // position in the cell stays wired but does nothing.
    val add = (onAddToCart as ((ProductState) -> Unit)?) ?: {}
    // The caller's modifier goes on this column rather than on the cell, so any size or padding
    // passed in frames the cell and the slot together.
    Column(modifier) {
        // The add handler fills three positions: it is passed directly twice, and once through a
        // two-argument lambda that drops its second argument. The tap is disabled when no click
        // handler came in, so the cell then ignores taps instead of calling a null handler.
        app.ui.support2.ProductCell(
            Modifier.clickable(enabled = click != null) { click?.invoke(state) }, state, orientation, options, theme,
            origin ?: ScreenOrigin.PLP, { product, _ -> add(product) }, wishlist, add, add,
        )
        // The slot is drawn under the cell, called with the current composer and a changed value
        // of 0; styles that take no slot pass null, and nothing is added.
        slot?.invoke(currentComposer, 0)
    }
}

/**
 * No origin is passed, so this cell falls back to ScreenOrigin.PLP, and wishlist taps do nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCellWithAttributes(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, attributes: List<MetafieldAttribute>, onProductClick: Function1<*, *>,
    slot: Function2<Composer, Int, Unit>, onAddToCart: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, null, slot, onProductClick, null, onAddToCart, composer, changed)

/**
 * Classic, Standard and Default forward every handler and the slot unchanged, so for the same
 * arguments they draw the same cell.
 */
fun ProductCellClassic(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>, onProductClick: Function1<*, *>,
    onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Same forwarding as ProductCellClassic; because styleCell is shared, any change for this style
 * alone has to go in this body.
 */
fun ProductCellStandard(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>, onProductClick: Function1<*, *>,
    onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Same forwarding as ProductCellClassic.
 */
fun ProductCellDefault(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>, onProductClick: Function1<*, *>,
    onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Takes onAddToCart before onWishlist, the reverse of its neighbours, and swaps them back when
 * forwarding; a caller that passes them in Classic's order would swap wishlist and add-to-cart.
 */
fun ProductCellTile(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>, onProductClick: Function1<*, *>,
    onAddToCart: Function1<*, *>, onWishlist: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * No add-to-cart handler is taken, so every add position in the cell is a no-op.
 */
fun ProductCellMinimal(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>, onProductClick: Function1<*, *>,
    onWishlist: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, null, composer, changed)

/**
 * Only the tap is wired; wishlist and add-to-cart are both no-ops.
 */
fun ProductCellBasic(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>, onProductClick: Function1<*, *>,
    composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, null, null, composer, changed)

/**
 * No slot and no wishlist handler, so nothing is drawn under the cell and wishlist taps do
 * nothing.
 */
fun ProductCellCompact(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, onProductClick: Function1<*, *>, onAddToCart: Function1<*, *>,
    composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, null, onProductClick, null, onAddToCart, composer, changed)

/**
 * Forwards exactly as ProductCellCompact does.
 */
fun ProductCellLite(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, onProductClick: Function1<*, *>, onAddToCart: Function1<*, *>,
    composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, null, onProductClick, null, onAddToCart, composer, changed)

/**
 * Neither origin nor slot is taken, so the cell uses ScreenOrigin.PLP and has nothing under it.
 */
fun ProductCellSimple(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, onProductClick: Function1<*, *>, onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>,
    composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, null, null, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * The trailing defaults value is accepted but not passed on; only changed reaches callComposable.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCellDropStore(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>,
    onProductClick: Function1<*, *>, onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer,
    changed: Int, defaults: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Forwards exactly as ProductCellDropStore does.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCardDropStoreLayout(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>,
    onProductClick: Function1<*, *>, onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer,
    changed: Int, defaults: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Forwards as ProductCellDropStore does, with defaults dropped.
 */
@Suppress("UNUSED_PARAMETER")
fun DropStoreProductCell(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>,
    onProductClick: Function1<*, *>, onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer,
    changed: Int, defaults: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Forwards as ProductCellDropStore does, with defaults dropped.
 */
@Suppress("UNUSED_PARAMETER")
fun DropStoreProductCard(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>,
    onProductClick: Function1<*, *>, onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer,
    changed: Int, defaults: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Has no wishlist handler, so wishlist taps do nothing, while the slot is still drawn under the
 * cell.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCellDropStoreCompact(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>,
    onProductClick: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, null, onAddToCart, composer, changed)

/**
 * Forwards exactly as ProductCellDropStoreCompact does.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCardDropStore(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, origin: ScreenOrigin, slot: Function2<Composer, Int, Unit>,
    onProductClick: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, null, onAddToCart, composer, changed)

/**
 * Takes no slot, so nothing is drawn under the cell; all three handlers are forwarded.
 */
@Suppress("UNUSED_PARAMETER")
fun DropStoreProductTile(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, origin: ScreenOrigin, onProductClick: Function1<*, *>,
    onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer, changed: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, null, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * The parameter order differs from the others: the badge sits between state and orientation, and
 * the slot comes last. Only the first changed value reaches callComposable; changed1 and defaults
 * are dropped.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCellWithBadge(
    modifier: Modifier, state: ProductState, badge: Any?, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, showBadge: Boolean, onProductClick: Function1<*, *>,
    onWishlist: Function1<*, *>, onAddToCart: Function1<*, *>, slot: Function2<Composer, Int, Unit>, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, onWishlist, onAddToCart, composer, changed)

/**
 * Only the first changed value is passed on, and with no wishlist handler, wishlist taps do
 * nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCellModule(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, origin: ScreenOrigin, showBadge: Boolean, slot: Function2<Composer, Int, Unit>,
    onDismiss: Function1<*, *>, onProductClick: Function1<*, *>, onAddToCart: Function1<*, *>, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = styleCell(modifier, state, orientation, options, theme, origin, slot, onProductClick, null, onAddToCart, composer, changed)
