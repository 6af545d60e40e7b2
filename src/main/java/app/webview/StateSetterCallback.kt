/*
 * Writes a value into one shared state, with variant choosing the expected type and conversion;
 * each cast throws if the argument has another type.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import C0.b
import D0.f
import U0.U
import s1.a
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp

class StateSetterCallback(
    private val state: MutableState<Any?>,
    private val variant: Int
) {
    operator fun invoke(title: Any?) {
        // Variants 1 and 2 behave the same; 6 and above store the argument as a String.
        when (variant) {
            0 -> state.value = title as WebView
            1 -> state.value = title as Boolean
            2 -> state.value = title as Boolean
            3 -> state.value = Offset.f((title as LayoutCoordinates).U(0L))
            4 -> state.value = Dp((title as Dp).a)
            5 -> {
                // Clears the placeholder text once the field gets focus.
                if ((title as FocusState).b()) {
                    // Assumes the state already holds a String; any other text, including user
                    // input, is kept.
                    if (state.value as String == "DISCOUNT CODE") {
                        state.value = ""
                    }
                }
            }
            else -> state.value = title as String
        }
    }
}
