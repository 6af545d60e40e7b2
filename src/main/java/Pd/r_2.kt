@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Pd

import androidx.compose.material.calculateTransformOrigin
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect

/** Kind 2: the dropdown menu's position callback, which points the menu's transform origin at its anchor. */
@Suppress("UNCHECKED_CAST")
class r_2(private val transformOrigin: MutableState<*>, private val kind: Int) : Function2<IntRect, IntRect, Unit> {
    override fun invoke(anchorBounds: IntRect, menuBounds: IntRect) {
        (transformOrigin as MutableState<Any?>).value = calculateTransformOrigin(anchorBounds, menuBounds)
    }
}
