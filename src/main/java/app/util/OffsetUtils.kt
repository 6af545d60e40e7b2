package app.util

import androidx.compose.ui.unit.IntOffset

/** A whole-pixel offset packed as Compose packs an IntOffset: x in the high 32 bits, y in the low 32. */
@JvmInline
value class OffsetUtils(val packedValue: Long) {
    val intOffset: IntOffset
        get() = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
}
