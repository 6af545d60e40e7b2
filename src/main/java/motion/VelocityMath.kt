package motion

import androidx.compose.ui.unit.Velocity

/** Velocity packing of the lowered gesture code. */
object VelocityMath {
    @JvmStatic
    fun velocity(x: Float, y: Float): Velocity = Velocity(x, y)
}
