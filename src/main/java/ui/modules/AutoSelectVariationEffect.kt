/*
 * Coroutine body that, the first time it runs for a given hasTriggered state, may pick a default
 * variation by passing each option name and value of the first in-stock variation to onSelect.
 * create copies every captured value into a new instance bound to the given completion, and invoke
 * runs that copy's body at once; the body never suspends and returns Unit directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ui.modules

import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VOptionsSelector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableState

// Runs once: when the selector auto-selects a default variation, or there is a single
// option with a single value, selects the options of the first in-stock variation.
class AutoSelectVariationEffect(
    val selector: VOptionsSelector?,
    val items: List<OptionsSelectorItem>,
    val productState: ProductState?,
    val hasTriggered: MutableState<Boolean>,
    val onSelect: (String, String) -> Unit,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AutoSelectVariationEffect(
            selector,
            items,
            productState,
            hasTriggered,
            onSelect,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as AutoSelectVariationEffect).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in as the resume result before any selection is attempted.
        result.getOrThrow()
        val triggered = hasTriggered
        if (!triggered.value) {
            // A null selector counts as not auto-selecting, but one item with exactly one value
            // still qualifies.
            if (selector?.autoSetDefaultVariation == true || (items.size == 1 && items[0].optionValues.size == 1)) {
                val firstInStock = productState?.variations?.firstOrNull { it.isInStock }
                if (firstInStock != null) {
                    for (option in firstInStock.options) {
                        onSelect(option.name, option.value)
                    }
                }
            }
            // Set even when nothing was selected, so later runs with the same state do nothing;
            // for example, two items with one value each and autoSetDefaultVariation false select
            // nothing yet still mark the state.
            triggered.value = true
        }
        return Unit
    }
}
