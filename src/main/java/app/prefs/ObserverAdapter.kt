/*
 * Adapts one of several function types into a LiveData Observer. The constructor that is called
 * fixes kind, and kind selects the cast used in onChanged and getFunctionDelegate. Kinds 1 and 2
 * both wrap a ViewModelCallbackAdapter and behave the same way. Equality and hashing go by the
 * wrapped function, so two adapters around the same function count as one observer, for example
 * when removeObserver is given a new wrapper.
 */
package app.prefs

import app.product.cell.ProductCellAction
import app.callbacks.BranchingLambda
import app.feature.screens.ViewModelCallbackAdapter
import app.startup.BottomNavItemSelectedHandler
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; kind records which function type was passed.
class ObserverAdapter : Observer<Any?>, FunctionAdapter {
    private val kind: Int
    private val function: Any

    constructor(function: ViewModelCallbackAdapter) {
        kind = 1
        this.function = function
    }

    // The extra byte only distinguishes this constructor from the one above.
    constructor(function: ViewModelCallbackAdapter, disambiguator: Byte) {
        kind = 2
        this.function = function
    }

    constructor(function: ProductCellAction) {
        kind = 0
        this.function = function
    }

    constructor(function: BranchingLambda) {
        kind = 3
        this.function = function
    }

    constructor(function: BottomNavItemSelectedHandler) {
        kind = 4
        this.function = function
    }

    /**
     * Kinds 1 and 2 return the same type. Any kind outside 0 to 3 falls to the last cast.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (kind) {
            0 -> return function as ProductCellAction
            1 -> return function as ViewModelCallbackAdapter
            2 -> return function as ViewModelCallbackAdapter
            3 -> return function as BranchingLambda
            else -> return function as BottomNavItemSelectedHandler
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as ProductCellAction).invoke(value)
            1 -> (function as ViewModelCallbackAdapter).invoke(value)
            2 -> (function as ViewModelCallbackAdapter).invoke(value)
            3 -> (function as BranchingLambda).invoke(value)
            else -> (function as BottomNavItemSelectedHandler).invoke(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality holds against any object that is both an Observer and a FunctionAdapter and
        // whose delegate equals this function, not only against other ObserverAdapters.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val delegate = other.functionDelegate
        val function = this.function
        return function == delegate
    }

    /**
     * Uses the same function as equals, so equal adapters also hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
