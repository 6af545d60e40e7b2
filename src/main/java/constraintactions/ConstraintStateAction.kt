@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package constraintactions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import app.blog.bottomsheet.SheetMeasurePolicy

/** The inline constraint layout's measure policy (SheetMeasurePolicy) over remembered states of any value. */
fun ConstraintStateAction(
    contentTracker: MutableState<Any?>,
    measurer: y1.m,
    constraintSet: y1.i_2,
    remeasureRequested: MutableState<Any?>,
    kind: Int,
): MeasurePolicy = SheetMeasurePolicy(
    contentTracker as MutableState<Unit>, measurer, constraintSet, remeasureRequested as MutableState<Boolean>, kind,
)
