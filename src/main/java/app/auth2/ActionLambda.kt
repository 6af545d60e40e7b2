/*
 * Supplies single-argument functions keyed by an integer kind. Kinds 1 to 4 return Unit, while
 * kind 0 and every other kind cast the argument to Context and return a new LegalTextView built
 * from it.
 */
package app.auth2

import android.content.Context
import app.ui.views.LegalTextView

class ActionLambda(private val kind: Int) : Function1<Any?, Any?> {
    // Kinds 0 and 5 build the legal text view, the others do nothing
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Throws ClassCastException unless p1 is a Context.
        0 -> LegalTextView(p1 as Context, null)
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        else -> LegalTextView(p1 as Context, null)
    }

    companion object {
        @JvmField val noopKeyboardActionFirst = ActionLambda(0)
        @JvmField val noopTextActionFirst = ActionLambda(1)
        @JvmField val noopKeyboardActionSecond = ActionLambda(2)
        @JvmField val noopTextActionSecond = ActionLambda(3)
        @JvmField val noopKeyboardActionThird = ActionLambda(4)
        @JvmField val noopTextActionThird = ActionLambda(5)
    }
}
