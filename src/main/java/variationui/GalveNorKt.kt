/*
 * Builds two composable lambdas for the variation selector and hands them to a dependent-size
 * layout. The first draws every variation's button, with cleared semantics and an empty click, so
 * the buttons can be measured. The second gets the resulting item width and draws
 * VariantSelectorContent with the selection, the pick callback and the out-of-stock callback. A
 * null config falls back to a default AndroidAttributesConfig.
 */
package variationui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import app.bridge.AppUtilsLayouts
import app.ui.variation.VariationButton
import app.variants.VariantSelectorContent
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor
import runtime.callComposable

/** The variation selector the merged GalveNorBlock draws, in lowered form. */
object GalveNorKt {
    /**
     * One button a variation, all as wide as the widest (measured first, as VariationSelectorBlock does), in the
     * selector's grid or row; a pick goes to [onSelect], an out-of-stock tap to [onRestock].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GalveNor(
        config: AndroidAttributesConfig?, product: ProductState, selector: VSingleGalveNor, variations: List<ProductVariationState>,
        forceEnabled: Boolean, selected: ProductVariationState?, onSelect: Function1<Any?, Unit>, onRestock: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // These measuring copies have their semantics cleared and ignore clicks. They show the
        // selected state so their size matches the real buttons.
        val measured: @Composable () -> Unit = {
            variations.forEach { variation ->
                VariationButton(Modifier.clearAndSetSemantics {}, selector, variation, variation.id == selected?.id, false, false) {}
            }
        }
        // itemWidth is the width the layout hands back. onRestock is cast here to the ProductState
        // callback that the content expects.
        val content: @Composable (Dp) -> Unit = { itemWidth ->
            VariantSelectorContent(
                itemWidth = itemWidth,
                selector = selector,
                forceEnabled = forceEnabled,
                items = variations,
                selectedState = selected,
                config = config ?: AndroidAttributesConfig(),
                state = product,
                onSelect = onSelect,
                onOutOfStock = onRestock as (ProductState) -> Any?,
            )
        }
        // Passes the measuring lambda ahead of the content lambda, with currentComposer taken
        // inside callComposable's block.
        AppUtilsLayouts.DependentSizeLayout(0, currentComposer, null, measured as ComposableLambda, content as ComposableLambda)
    }
}
