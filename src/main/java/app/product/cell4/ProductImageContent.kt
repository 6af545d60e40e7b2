/*
 * Emits the bottom strip of a product image as a row layout node: an optional add-to-basket
 * button, a weighted spacer, then an optional wishlist button. Invoke either skips, or builds the
 * node directly on the composer (measure policy, composition locals, key hash, modifier) before
 * emitting the children. The theme and options decide which buttons appear, and both callbacks
 * receive the cell's ProductState.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.product.cell4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp
import basket.AddToBasketButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.RowLayout
import layout.RowScopeInstance
import layout.Spacers
import node.UiNodeSetters
import runtime.ComposeUtils
import ui.Alignments
import util.ComposeNodeUtils
import wishlist.WishlistButton

class ProductImageContent(
    val state: ProductState,
    val theme: ProductCellTheme?,
    val options: ProductCellOptions,
    val onAddToBasket: Function1<ProductState, Unit>,
    val onWishlistToggle: Function1<ProductState, Unit>,
    val inWishlist: Boolean
) : Lambda<Unit>(3), Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(imageScope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The group is skipped only when the masked flags equal 16 and the composer is skipping.
        // Changed 0x10 passes this test, while 0x11 masks to 17, which has bit 0 set and forces
        // composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment = Alignments.vertical
            val companion = Modifier
            val modifier = companion.padding(bottom = 2.dp)
            val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.horizontal, alignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = UiNodeSetters.Constructor

            // Row node holding the basket button, a spacer and the wishlist button
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused. That is why the setters below run on both paths.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
            ComposeUtils.set(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
            val setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash
            // The key hash is written when inserting or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeUtils.set(composer, materialized, UiNodeSetters.SetModifier)
            val rowScope = RowScopeInstance.INSTANCE

            // Each optional button has its own replace group, opened and closed on every pass. The
            // group structure therefore stays the same whether or not the button is emitted.
            composer.startReplaceGroup(-447339753)
            val currentTheme = theme
            val currentState = state
            // The basket button needs a non-null theme with non-null options that have
            // add-to-basket enabled; otherwise nothing is emitted.
            if (currentTheme != null) {
                val themeOptions = currentTheme.options
                if (themeOptions != null && themeOptions.isAddToBasketEnabled) {
                    AddToBasketButton(
                        null,
                        currentState,
                        42,
                        currentTheme,
                        onAddToBasket,
                        composer,
                        4544,
                        1
                    )
                }
            }
            composer.endReplaceGroup()
            // Weight 1 with fill true lets the spacer take all leftover width. This keeps the
            // wishlist button at the row's end even when there is no basket button.
            Spacers.spacer(
                composer,
                rowScope.weight(
                    companion,
                    1.0f,
                    true
                )
            )
            composer.startReplaceGroup(-447327359)
            // Wishlist visibility comes from the cell options rather than the theme. The theme
            // passed along may be null.
            val shouldShowWishlist = options.isAddToWishlistEnabled
            if (shouldShowWishlist) {
                WishlistButton(
                    null,
                    currentState,
                    inWishlist,
                    42,
                    currentTheme,
                    onWishlistToggle,
                    composer,
                    35904,
                    1
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
