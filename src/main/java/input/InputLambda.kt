package input

import app.callbacks.ProductDetailState
import app.callbacks.delegate

/**
 * A text input session's callbacks, by [kind]; kind 21 is the session's end: it stops the platform's text input
 * of the input state ([state]).
 */
class InputLambda(private val state: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as ProductDetailState).inputService.delegate.stopInput()
    }
}
