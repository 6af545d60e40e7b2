/*
 * Maps a transport Priority to the integer it is stored under, by handing it to the transport
 * runtime's PriorityMapping.
 */
package priority

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object PriorityCodes {
    /** A priority's stored number. */
    @JvmStatic
    fun toValue(priority: Priority): Int = PriorityMapping.toInt(priority)
}
