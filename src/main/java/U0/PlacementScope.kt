package U0

import androidx.compose.ui.layout.Placeable

/** PlacementScope's private static helpers, as the lowered placement code calls them on the scope's type. */
object U_2_ {
    private val motionFrame by lazy {
        Placeable.PlacementScope::class.java.getDeclaredMethod(
            "access\$handleMotionFrameOfReferencePlacement", Placeable.PlacementScope::class.java, Placeable::class.java
        ).apply { isAccessible = true }
    }

    /** handleMotionFrameOfReferencePlacement: marks [placeable] as placed in (or out of) the motion frame of reference. */
    @JvmStatic
    fun a(scope: Placeable.PlacementScope, placeable: Placeable) {
        motionFrame.invoke(null, scope, placeable)
    }
}
