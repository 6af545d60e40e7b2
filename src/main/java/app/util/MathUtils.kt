package app.util

/** Number helpers (the gallery's page indicator). */
object MathUtils {
    /** value kept within min..max (androidx.core's clamp). */
    fun clamp(value: Float, min: Float, max: Float): Float = androidx.core.math.MathUtils.clamp(value, min, max)
}
