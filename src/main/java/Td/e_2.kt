/*
 * Acts as a composable content lambda that takes a scope, a composer and changed bits. It skips
 * when nothing changed, and otherwise builds the row content from its six fields and composes it.
 */
package Td

import androidx.compose.runtime.Composer
import app.booking.confirmation.ProductRowContent
import app.core2.ConfigProvider
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import pricing.PriceFormatter
import pricing.VennConfig
import java.math.BigDecimal

/**
 * The product row card's content (ComposeHelpers.productRow): the row of image, names, price and add-to-bag button
 * that app.booking.confirmation.ProductRowContent draws, called in its compiled form.
 */
class e_2(
    private val product: ProductState,
    private val imagePreferenceContext: ImagePreferenceContext,
    private val config: VennConfig,
    private val formatter: PriceFormatter,
    private val price: BigDecimal?,
    private val onAddToBagClicked: Function2<*, *, *>,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The call skips only when bit 0 is clear and bit 4 is set and the composer allows
        // skipping. For example, 16 skips, while 17 or 0 composes.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning here keeps the row drawn last time.
            return
        }
        // A null price is shown as zero, and the config must also be a ConfigProvider or the cast
        // throws.
        val content = ProductRowContent(
            product, imagePreferenceContext, config as ConfigProvider, formatter, price ?: BigDecimal.ZERO,
            onAddToBagClicked as (BigDecimal, Int) -> Unit,
        )
        // The row is invoked with changed 0, so it gets no skip hints from this caller.
        ProductRowContent::class.java.getMethod("invoke", Composer::class.java, Int::class.javaPrimitiveType).invoke(content, composer, 0)
    }
}
