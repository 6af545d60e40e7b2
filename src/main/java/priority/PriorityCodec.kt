package priority

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

/** A transport priority from its stored number. */
object PriorityCodec {
    @JvmStatic
    fun fromValue(value: Int): Priority = PriorityMapping.valueOf(value)
}
