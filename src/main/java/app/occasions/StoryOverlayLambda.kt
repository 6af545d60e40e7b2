/*
 * Dispatches several unrelated overlay and popup lambdas on kind, with every case sharing the same
 * state. Kinds 1 and 3 render a close button whose click action is remembered per state. Kind 2
 * turns an anchor rectangle and a menu rectangle into a TransformOrigin written to the state.
 * Kinds 4, 5 and higher render or wrap the composable stored in the state, and kind 0 forwards a
 * drag to StoryOverlayDragLambda.
 */
package app.occasions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntRect
import app.controls.ButtonComposables
import app.overlay.OverlayAction
import app.overlay.OverlayLambdas
import app.popup.PopupLayouts
import app.popup.PopupSemantics
import app.sheet.SheetAction
import app.sheet.SheetLambdas
import kotlin.math.max
import kotlin.math.min

class StoryOverlayLambda(
    val state: MutableState<*>,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        val target = state as MutableState<Any?>
        when (kind) {
            // Kind 0 builds a new drag handler on every call and passes both arguments through
            // unchanged.
            0 -> StoryOverlayDragLambda(state)(first, second)
            1 -> {
                val composer = first as Composer
                // The body is skipped when the masked changed flags equal 2 and the composer
                // allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The click action is cached in the composition and rebuilt only when state
                    // differs from the last pass or nothing has been remembered yet.
                    composer.startReplaceGroup(1998234021)
                    val changed = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = OverlayAction(state, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ButtonComposables.AppButton(
                        onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        OverlayLambdas.closeLabel, composer, 805306368, 510,
                    )
                }
            }
            2 -> {
                // Kind 2 receives the anchor bounds first and the menu bounds second.
                val parentBounds = first as IntRect
                val menuBounds = second as IntRect
                // Pivot of the transform origin, taken from where the menu overlaps its anchor.
                var pivotY = 1.0f
                val pivotX: Float
                // A menu entirely left of the anchor gets pivot 1, and one entirely right of it
                // gets 0. Otherwise the pivot is the midpoint of the horizontal overlap as a
                // fraction of the menu width, and a zero width gives 0.
                if (menuBounds.left < parentBounds.right) {
                    if (menuBounds.right <= parentBounds.left) {
                        pivotX = 1.0f
                    } else if (menuBounds.right - menuBounds.left != 0) {
                        val maxLeft = max(parentBounds.left, menuBounds.left)
                        // Example: anchor 0..100 and menu 50..150 overlap on 50..100, so the
                        // midpoint is (100 + 50) / 2 = 75 in integer division, 75 - 50 = 25, and
                        // 25 / 100 = 0.25.
                        pivotX = ((min(parentBounds.right, menuBounds.right) + maxLeft) / 2 - menuBounds.left).toFloat() /
                            (menuBounds.right - menuBounds.left)
                    } else {
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                // Vertically, a menu starting at or below the anchor's bottom gets 0, one ending
                // at or above its top keeps 1, and an overlap is handled as on the x axis.
                if (menuBounds.top < parentBounds.bottom) {
                    if (menuBounds.bottom > parentBounds.top) {
                        if (menuBounds.bottom - menuBounds.top != 0) {
                            val maxTop = max(parentBounds.top, menuBounds.top)
                            pivotY = ((min(parentBounds.bottom, menuBounds.bottom) + maxTop) / 2 - menuBounds.top).toFloat() /
                                (menuBounds.bottom - menuBounds.top)
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                target.value = TransformOrigin(pivotX, pivotY)
            }
            3 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1891906202)
                    val changed = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = SheetAction(state, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ButtonComposables.AppButton(
                        onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        SheetLambdas.closeLabel, composer, 805306368, 510,
                    )
                }
            }
            4 -> {
                val composer = first as Composer
                // Kinds 4 and higher test only the low two bits of the flags for skipping.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state.value as (Composer, Int) -> Any?)(composer, 0)
                }
            }
            5 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PopupLayouts.Stack(
                        Modifier.semantics(false, PopupSemantics.properties),
                        composableLambda(composer, -533674951, true, StoryOverlayLambda(state, 4)),
                        composer,
                        48,
                    )
                }
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state.value as (Composer, Int) -> Any?)(composer, 0)
                }
            }
        }
    }
}
