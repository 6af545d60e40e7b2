/*
 * Renders one product cell in Compose by picking a layout from the store style. The object holds
 * every argument any layout might need. invoke either lets the composer skip, or it matches
 * styles.ordinal to one layout, themes the modifier with applyTheme, reads store config from
 * LocalAppContextKey where that layout takes it, and passes on only the callbacks that layout
 * accepts. Each layout call runs inside its own replaceable group. Because the choice rests on
 * ordinals, adding or reordering VennStyles constants changes which layout a style gets.
 */
package ui.product.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

class ProductCellContent(
    val styles: VennStyles,
    val modifier: Modifier,
    val theme: ProductCellTheme,
    val state: ProductState,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val onProductClick: (ProductState) -> Unit,
    val slot: Function2<Composer, Int, Unit>,
    val onAddToCart: (ProductState) -> Unit,
    val actions: ScreenOrigin,
    val onWishlist: (ProductState) -> Unit,
    val showBadge: Boolean,
    val onDismiss: (ProductState) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The opt-in covers composer.consume, which the Compose runtime marks as internal API.
     */
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // skipToGroupEnd keeps what this group composed last time, so no layout is called and
            // no config is read on this pass.
            composer.skipToGroupEnd()
            return
        }

        // Each store style, by ordinal, renders its own product cell layout.
        when (styles.ordinal) {
            // Ordinal 7 is the only layout given productCellAdditionalAttributes. It also gets
            // isDropStore, but neither actions nor the wishlist callback.
            7 -> {
                // Every branch opens a replaceable group with a key no other branch uses, so a
                // style change swaps the old cell's content out rather than reusing it. Each start
                // must meet its endReplaceableGroup before the branch ends, or the composer's
                // groups fall out of balance.
                composer.startReplaceableGroup(1434794234)
                // This local shadows the modifier property, so only the themed modifier reaches
                // the layout.
                val modifier = modifier.applyTheme(theme)
                // isDropStore and the attribute list both come from the config of
                // LocalAppContextKey's current value, which is consumed once per field.
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                val additionalAttributes: List<MetafieldAttribute> =
                    composer.consume(LocalAppContextKey).config.productCellAdditionalAttributes
                // Arguments go by position, and the (ProductState) -> Unit callbacks all share one
                // type, so swapping two of them still compiles. Their order must follow the
                // callee's parameter list.
                ProductCellWithAttributes(
                    modifier, state, orientation, options, theme, isDropStore, additionalAttributes,
                    onProductClick, slot, onAddToCart, composer, 2134080,
                )
                composer.endReplaceableGroup()
            }

            // Ordinals 12, 4 and 1 and the fallback pass identical arguments in identical order,
            // each to its own layout.
            12 -> {
                composer.startReplaceableGroup(1435580921)
                val modifier = modifier.applyTheme(theme)
                ProductCellClassic(
                    modifier, state, orientation, options, theme, actions, slot, onProductClick, onWishlist,
                    onAddToCart, composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            // Ordinals 6, 10, 2 and 16 share one shape: isDropStore, actions, slot, and the click,
            // wishlist and add-to-cart callbacks, plus a trailing 0.
            6 -> {
                composer.startReplaceableGroup(1436311715)
                val modifier = modifier.applyTheme(theme)
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                ProductCellDropStore(
                    modifier, state, orientation, options, theme, isDropStore, actions, slot, onProductClick,
                    onWishlist, onAddToCart, composer, 36928, 0,
                )
                composer.endReplaceableGroup()
            }

            // Ordinals 3 and 8 take isDropStore, actions and slot, but only the click and
            // add-to-cart callbacks.
            3 -> {
                composer.startReplaceableGroup(1437122272)
                val modifier = modifier.applyTheme(theme)
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                ProductCellDropStoreCompact(
                    modifier, state, orientation, options, theme, isDropStore, actions, slot, onProductClick,
                    onAddToCart, composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            4 -> {
                composer.startReplaceableGroup(1437845781)
                val modifier = modifier.applyTheme(theme)
                ProductCellStandard(
                    modifier, state, orientation, options, theme, actions, slot, onProductClick, onWishlist,
                    onAddToCart, composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            // Ordinal 5's layout gets the click and wishlist callbacks but no add-to-cart
            // callback.
            5 -> {
                composer.startReplaceableGroup(1438576699)
                val modifier = modifier.applyTheme(theme)
                ProductCellMinimal(
                    modifier, state, orientation, options, theme, actions, slot, onProductClick, onWishlist,
                    composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            10 -> {
                composer.startReplaceableGroup(1439239975)
                val modifier = modifier.applyTheme(theme)
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                ProductCardDropStoreLayout(
                    modifier, state, orientation, options, theme, isDropStore, actions, slot, onProductClick,
                    onWishlist, onAddToCart, composer, 36928, 0,
                )
                composer.endReplaceableGroup()
            }

            // Ordinal 11 themes the modifier inline and passes null as the third argument.
            // Together with ordinal 18, it is one of the two layouts that receive showBadge.
            11 -> {
                composer.startReplaceableGroup(1440048548)
                ProductCellWithBadge(
                    modifier.applyTheme(theme), state, null, orientation, options, theme, actions, showBadge,
                    onProductClick, onWishlist, onAddToCart, slot, composer, 294976, 0, 4,
                )
                composer.endReplaceableGroup()
            }

            // Ordinal 1 renders the same ProductCellDefault call as the fallback, but under a
            // different group key. Moving between ordinal 1 and an unlisted ordinal therefore
            // still replaces the cell's group.
            1 -> {
                composer.startReplaceableGroup(1440827671)
                val modifier = modifier.applyTheme(theme)
                ProductCellDefault(
                    modifier, state, orientation, options, theme, actions, slot, onProductClick, onWishlist,
                    onAddToCart, composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            // This passes the same values as ordinal 12, except that onAddToCart comes before
            // onWishlist here. Keep that order aligned with ProductCellTile's parameters.
            9 -> {
                composer.startReplaceableGroup(1441560852)
                val modifier = modifier.applyTheme(theme)
                ProductCellTile(
                    modifier, state, orientation, options, theme, actions, slot, onProductClick, onAddToCart,
                    onWishlist, composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            2 -> {
                composer.startReplaceableGroup(1442294405)
                val modifier = modifier.applyTheme(theme)
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                DropStoreProductCell(
                    modifier, state, orientation, options, theme, isDropStore, actions, slot, onProductClick,
                    onWishlist, onAddToCart, composer, 36928, 0,
                )
                composer.endReplaceableGroup()
            }

            8 -> {
                composer.startReplaceableGroup(1443106109)
                val modifier = modifier.applyTheme(theme)
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                ProductCardDropStore(
                    modifier, state, orientation, options, theme, isDropStore, actions, slot, onProductClick,
                    onAddToCart, composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            // Ordinal 14 gets isDropStore, actions and all three callbacks, but no slot content.
            14 -> {
                composer.startReplaceableGroup(1443829091)
                val modifier = modifier.applyTheme(theme)
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                DropStoreProductTile(
                    modifier, state, orientation, options, theme, isDropStore, actions, onProductClick,
                    onWishlist, onAddToCart, composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            // Ordinal 15 passes neither actions nor slot, only the click, wishlist and add-to-cart
            // callbacks.
            15 -> {
                composer.startReplaceableGroup(1444573804)
                val modifier = modifier.applyTheme(theme)
                ProductCellSimple(
                    modifier, state, orientation, options, theme, onProductClick, onWishlist, onAddToCart,
                    composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            16 -> {
                composer.startReplaceableGroup(1445193060)
                val modifier = modifier.applyTheme(theme)
                val isDropStore = composer.consume(LocalAppContextKey).config.isDropStore
                DropStoreProductCard(
                    modifier, state, orientation, options, theme, isDropStore, actions, slot, onProductClick,
                    onWishlist, onAddToCart, composer, 36928, 0,
                )
                composer.endReplaceableGroup()
            }

            // Ordinal 17 keeps actions and slot but hands on only the click callback.
            17 -> {
                composer.startReplaceableGroup(1445996921)
                val modifier = modifier.applyTheme(theme)
                ProductCellBasic(
                    modifier, state, orientation, options, theme, actions, slot, onProductClick,
                    composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            // Ordinal 18 is the only layout given onDismiss. It also receives showBadge and a
            // themed modifier built inline.
            18 -> {
                composer.startReplaceableGroup(1446573397)
                ProductCellModule(
                    modifier.applyTheme(theme), state, orientation, options, theme, actions, showBadge, slot,
                    onDismiss, onProductClick, onAddToCart, composer, 36928, 0, 0,
                )
                composer.endReplaceableGroup()
            }

            // Ordinals 19 and 20 pass the same arguments: actions plus the click and add-to-cart
            // callbacks, with no slot and no wishlist callback.
            19 -> {
                composer.startReplaceableGroup(1447334447)
                val modifier = modifier.applyTheme(theme)
                ProductCellCompact(
                    modifier, state, orientation, options, theme, actions, onProductClick, onAddToCart,
                    composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            20 -> {
                composer.startReplaceableGroup(1447913682)
                val modifier = modifier.applyTheme(theme)
                ProductCellLite(
                    modifier, state, orientation, options, theme, actions, onProductClick, onAddToCart,
                    composer, 36928,
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // Ordinals 0 and 13, and any ordinal above 20, land here and render
                // ProductCellDefault, the same layout ordinal 1 uses.
                composer.startReplaceableGroup(1448480951)
                val modifier = modifier.applyTheme(theme)
                ProductCellDefault(
                    modifier, state, orientation, options, theme, actions, slot, onProductClick, onWishlist,
                    onAddToCart, composer, 36928,
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
