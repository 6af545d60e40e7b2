package geometry

/** An Offset in its packed form, as the magnifier's animation (ThemedScreenLambda kind 11) hands it around. */
data class PackedPoint(@JvmField val packed: Long)
