/*
 * Holds the arguments of one VariationButton call and replays that call when invoked. Before the
 * call, the stored change flags get their lowest bit set and pass through k0.d_2.c0.
 */
package app.variants

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bridge.VariationButton
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Replays one VariationButton call with the stored arguments. p1 must be a Composer and
 * p2 is ignored.
 */
internal class VariationItemLambda(
    private val modifier: Modifier,
    private val selector: VSingleGalveNor,
    private val variationState: ProductVariationState,
    private val isSelected: Boolean,
    private val disabled: Boolean,
    private val enabled: Boolean,
    private val onClick: (Any?) -> Unit,
    private val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every invoke passes the same captured values, and only the Composer differs. For changed =
     * 0x10, c0 receives 0x11.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        VariationButton(
            modifier,
            selector,
            variationState,
            isSelected,
            disabled,
            enabled,
            onClick,
            p1 as Composer,
            k0.d_2.c0(changed or 1)
        )
        return Unit
    }
}
