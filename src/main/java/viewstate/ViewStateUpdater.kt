package viewstate

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref

/**
 * The exposed dropdown menu's height update on each layout of [view]'s tree: the height left below (or above)
 * the anchor whose coordinates [anchor] holds, less [verticalMargin], goes to [menuHeight] (the library's private
 * updateHeight, through its bridge).
 */
class ViewStateUpdater(
    private val view: View,
    private val anchor: Ref<Any?>,
    private val verticalMargin: Int,
    private val menuHeight: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        updateHeight.invoke(null, view.rootView, anchor.value as LayoutCoordinates?, verticalMargin,
            { height: Int -> menuHeight.intValue = height })
    }

    private companion object {
        val updateHeight = Class.forName("androidx.compose.material.ExposedDropdownMenu_androidKt").methods
            .first { it.name == "access\$updateHeight" }
    }
}
