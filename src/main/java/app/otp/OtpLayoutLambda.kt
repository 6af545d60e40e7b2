package app.otp

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList

/**
 * Kind 0 moves focus to the next digit field after [count] (used as index);
 * otherwise places every [Placeable] of [items] centred vertically within [count] (used as height).
 */
internal class OtpLayoutLambda(
    private val kind: Int,
    private val items: ArrayList<*>,
    private val count: Int
) : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // Focus moves only up to index 5; from index 5 or above nothing happens.
                if (count < 5) {
                    (items[count + 1] as FocusRequester).requestFocus()
                }
            }
            else -> {
                val scope = receiver as Placeable.PlacementScope
                val size = items.size
                for (i in 0 until size) {
                    val placeable = items[i] as Placeable
                    with(scope) {
                        // Centres each placeable vertically, e.g. count 100 and height 40 give y =
                        // 30; a taller placeable gets a negative y.
                        placeable.placeRelative(0, (count - placeable.height) / 2)
                    }
                }
            }
        }
    }
}
