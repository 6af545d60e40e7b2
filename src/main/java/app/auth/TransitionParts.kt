package app.auth

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import unit.IntOffsetValue

/** A child of an animated content layout: the z-index it is placed at. */
class EntryMeasure(val zIndex: MutableFloatState)

/** An animated content scope's measured sizes, one per state. */
class TransitionHolder(val targetSizeMap: MutableMap<Any?, State<Any?>>)

/** A size transform: the animation spec from an initial to a target size. */
class TransitionTarget(val sizeAnimationSpec: (IntOffsetValue, IntOffsetValue) -> Any?)
