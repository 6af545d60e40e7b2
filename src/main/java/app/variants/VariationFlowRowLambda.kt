/*
 * Emits one VariationButton per variation inside a FlowRow. Each button gets a modifier built from
 * the same spacing. The variation equal to selectedVariation is marked selected, and each button's
 * disabled state comes from stock, config and preview settings. Each button also gets its own
 * VariationPickLambda, built from the config, product state, selector, selection callback and
 * context.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.variants

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bridge.VariationButton
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import k0.*

internal class VariationFlowRowLambda(
    private val variations: List<ProductVariationState>,
    private val spacing: Float,
    private val selector: VSingleGalveNor,
    private val selectedVariation: ProductVariationState?,
    private val attributesConfig: AndroidAttributesConfig,
    private val productState: ProductState?,
    private val onVariationSelected: (ProductVariationState) -> Unit,
    private val context: Function1<*, *>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowRowScope = p1 as FlowRowScope
        val composer = p2 as Composer
        // If the third argument masked with 0x51 equals 16 and composer.C() is true, P() runs and
        // no buttons are emitted.
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.C()) {
            composer.P()
        } else  {
            for (variation in variations) {
                val modifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.r(Modifier.Companion, spacing)
                )
                // The comparison uses equals, so a null selectedVariation leaves every button
                // unselected.
                val selected = variation == selectedVariation
                // A button is disabled only when all three hold: the variation is out of stock,
                // out-of-stock selection is not allowed, and the preview exception does not apply.
                // The exception needs both productState.isPreview and
                // selector.options.canSelectInPreview to be true, and null counts as false. For
                // example, out of stock, not allowed, preview true and canSelectInPreview null
                // gives a disabled button.
                val disabled = !variation.isInStock && !attributesConfig.allowSelectingOutOfStock && (productState?.isPreview != true || selector.options?.canSelectInPreview != true)
                // A fresh VariationPickLambda is built for each variation on every invoke, with
                // the same constructor arguments each time.
                val onClick = VariationPickLambda(attributesConfig, productState, selector, onVariationSelected, context)
                VariationButton(
                    modifier,
                    selector,
                    variation,
                    selected,
                    disabled,
                    false,
                    onClick,
                    composer,
                    197184
                )
            }
        }
        return Unit
    }
}
