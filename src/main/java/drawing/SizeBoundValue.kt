package drawing

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size

/**
 * A value made from a size once the size is known and not empty, as a brush span makes its shader (the store
 * locator hub's kind 20): [size] the state the size is drawn into, [factory] what makes the value from it.
 */
class SizeBoundValue(val size: State<Size>, val factory: SizeFactory)

/** Makes a value from a packed size. */
fun interface SizeFactory {
    fun create(packedSize: Long): Any?
}
