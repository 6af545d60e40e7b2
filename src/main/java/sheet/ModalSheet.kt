package sheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The positions a modal bottom sheet settles at. */
enum class ModalSheetValue { Hidden, Expanded, HalfExpanded }

/** The sheet's anchors: the offset of each position that it can settle at. */
class SheetAnchors(val anchorMap: Map<ModalSheetValue, Float>)

/** The sheet's drag state: the position it is at and its anchors. */
class SheetDraggableState(initial: ModalSheetValue, @JvmField var anchors: SheetAnchors) {
    val currentValueState: MutableState<ModalSheetValue> = mutableStateOf(initial)
}

/** A modal bottom sheet's state. */
class ModalSheetState(
    initial: ModalSheetValue = ModalSheetValue.Hidden,
    anchors: SheetAnchors = SheetAnchors(mapOf(ModalSheetValue.Hidden to 1f, ModalSheetValue.Expanded to 0f))
) {
    val draggableState = SheetDraggableState(initial, anchors)

    val isVisible: Boolean get() = draggableState.currentValueState.value != ModalSheetValue.Hidden

    /** Settles the sheet at [value]; a position without an anchor is ignored. */
    fun settle(value: ModalSheetValue) {
        if (draggableState.anchors.anchorMap.containsKey(value)) draggableState.currentValueState.value = value
    }
}

/** The sheet's consumed insets, that the sheet's content reads. */
class InsetsHolder(initial: WindowInsets = WindowInsets(0, 0, 0, 0)) {
    val insets: MutableState<WindowInsets> = mutableStateOf(initial)
}

/**
 * The sheet's accessibility actions, one per kind: 1 dismisses the sheet, 2 expands it, 3 collapses it to half;
 * each settles the sheet in [scope] and answers that the action was taken.
 */
class SheetActionLambda(
    private val sheetState: ModalSheetState,
    private val scope: CoroutineScope,
    private val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        val target = when (kind) {
            1 -> ModalSheetValue.Hidden
            2 -> ModalSheetValue.Expanded
            else -> ModalSheetValue.HalfExpanded
        }
        scope.launch { sheetState.settle(target) }
        return true
    }
}
