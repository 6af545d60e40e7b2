package units

import androidx.compose.ui.unit.IntOffset

/** IntOffset under the name the transition specs give it. */
typealias IntOffsetValue = IntOffset

/** An IntOffset from its packed form (x in the high 32 bits, y in the low 32). */
fun IntOffsetValue(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
