package Od

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import app.ui.variation.VariationButton
import app.variants.VariantSelectorContent
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor
import runtime.callComposable

/**
 * AppUtils.SingleGalveNor's measured content: a button for each of the product's variations (a selector's
 * defaults when it has none), not read out, whose widest gives every shown button its width.
 */
class q_2(
    private val variations: List<ProductVariationState>, private val selector: VSingleGalveNor?,
    private val selectedVariation: ProductVariationState?, private val isQuickAdd: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        val style = selector ?: VSingleGalveNor()
        variations.forEach { variation ->
            VariationButton(
                Modifier.clearAndSetSemantics {}, style, variation, variation.id == selectedVariation?.id, false, isQuickAdd,
            ) {}
        }
    }
}

/**
 * AppUtils.SingleGalveNor's shown content, given the measured width: the selector's row or grid of [variations]
 * (a quick add forces the row), a tap on one in stock runs [onVariationClicked], on one out of stock [onRestock].
 */
class o_2(
    private val selector: VSingleGalveNor?, private val isQuickAdd: Boolean, private val variations: List<ProductVariationState>,
    private val selectedVariation: ProductVariationState?, private val config: AndroidAttributesConfig,
    private val state: ProductState?, private val onVariationClicked: Function1<*, *>, private val onRestock: Function1<*, *>,
) : Function3<Dp, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemWidth: Dp, composer: Composer, changed: Int) = callComposable(composer, 0) {
        VariantSelectorContent(
            itemWidth = itemWidth,
            selector = selector ?: VSingleGalveNor(),
            forceEnabled = isQuickAdd,
            items = variations,
            selectedState = selectedVariation,
            config = config,
            state = state,
            onSelect = onVariationClicked as (ProductVariationState) -> Unit,
            onOutOfStock = onRestock as (ProductState) -> Any?,
        )
    }
}
