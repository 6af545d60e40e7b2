/*
 * A suspending block that passes the selector's one-time product override id to a callback, along
 * with a StateUpdateLambda wrapping the given state holder.
 */
package ui.modules

import androidx.compose.runtime.MutableState
import app.blog.ui.StateUpdateLambda
import com.dorravex.model.vlayout.VSubscriptionSelector
import kotlinx.coroutines.CoroutineScope

class ProductOverrideCoroutine(
    private val onOverride: (String, StateUpdateLambda) -> Unit,
    private val selector: VSubscriptionSelector,
    private val scope: MutableState<Long?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Throws a NullPointerException if the selector has no override id.
        val id = selector.oneTimeProductOverride!!
        onOverride(id, StateUpdateLambda(scope as MutableState<Any?>, 9))
    }
}
