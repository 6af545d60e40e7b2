/*
 * Runs one zero-argument action on a single nullable state holder, with the type code set at
 * construction choosing it. Most codes write the holder: they flip a Boolean, set it to true or
 * false, or store a cleared pair. Others read the value, cast it, and return it or something
 * derived from it, hand it to another function, or call goBack on a stored WebView. Every code
 * except 10 and 15 asserts the holder is non-null and throws when it is null, and a value of the
 * wrong type fails its cast with ClassCastException.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import android.webkit.WebView
import k0.X_2
import k0.*
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.navigation.NavBackStackEntry

/**
 * Zero-argument callbacks that read or update a single captured state; [type] selects the action.
 */
class StateToggler(
    private val state: X_2<Any?>?,
    private val type: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.type) {
            0 -> {
                state!!.value = !(state.value as Boolean)
                Unit
            }
            1 -> (state!!.value as Gc.j_2).b.size
            2 -> {
                val currentList = state!!.value as List<*>
                // Keeps, in order, the back-stack entries whose b.a_4 equals "composable"; an
                // empty list gives an empty list.
                val composableEntries = currentList.filter { (it as NavBackStackEntry).b.a_4 == "composable" }
                composableEntries
            }
            3 -> {
                state!!.value = !(state.value as Boolean)
                Unit
            }
            4 -> {
                state!!.value = true
                Unit
            }
            5 -> {
                state!!.value = !(state.value as Boolean)
                Unit
            }
            6 -> {
                state!!.value = !(state.value as Boolean)
                Unit
            }
            7 -> O.g_2(state!!.value as Function1<Any?, Unit>)
            8 -> {
                state!!.value = !(state.value as Boolean)
                Unit
            }
            9 -> P.i_2(state!!.value as Function1<Any?, Unit>)
            // Apart from 15, the only branch without a non-null assertion: the holder, possibly
            // null, is handed to ClearFlagAction as is.
            10 -> ClearFlagAction(state).invoke()
            // Calls the stored zero-argument function and casts what it returns.
            11 -> (state!!.value as Function0<*>).invoke() as LazyLayoutItemProvider
            12 -> R.d_2(state!!.value as Function1<Any?, Unit>)
            13 -> {
                state!!.value = false
                Unit
            }
            14 -> {
                state!!.value = false
                Unit
            }
            // Returns null when either the holder or its value is null.
            15 -> state?.value as List<*>?
            16 -> state!!.value as Boolean
            17 -> {
                state!!.value = true
                Unit
            }
            18 -> {
                state!!.value = false
                Unit
            }
            19 -> {
                state!!.value = false
                Unit
            }
            20 -> {
                // Resets the value to a pair whose Boolean is false and whose second part is null.
                state!!.value = Pair(false, null)
                Unit
            }
            21 -> {
                state!!.value = true
                Unit
            }
            22 -> {
                state!!.value = false
                Unit
            }
            23 -> {
                state!!.value = false
                Unit
            }
            24 -> {
                state!!.value = false
                Unit
            }
            25 -> {
                state!!.value = !(state.value as Boolean)
                Unit
            }
            26 -> {
                state!!.value = false
                Unit
            }
            27 -> state!!.value as g0.h_2
            28 -> {
                state!!.value = true
                Unit
            }
            else -> {
                // A null value skips goBack, but the branch still returns Unit.
                val webView = state!!.value as WebView?
                webView?.goBack()
                Unit
            }
        }
    }
}
