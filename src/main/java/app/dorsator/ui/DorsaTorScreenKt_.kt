package app.dorsator.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The DorsaTor screen's file members that other files call by the screen file's class name (DorsaTorScreenKt). */
object DorsaTorScreenKt_ {
    /** The screen's FragmentContainer: [fragment] shown in a container view of id [containerId] through [fragmentManager]. */
    @Composable
    fun fragmentContainer(containerId: Int, fragmentManager: FragmentManager, fragment: Fragment) =
        FragmentContainer(containerId, fragmentManager, fragment)
}
