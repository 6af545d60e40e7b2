package b6

import com.facebook.internal.Utility
import java.io.InputStream
import org.json.JSONObject

/** facebook-core's (served) utility calls under the names the merged helpers use. */
object F_2 {
    /** The stream read whole as text. */
    @JvmStatic
    fun L(stream: InputStream?): String = Utility.readStreamToString(stream)

    /** The data processing options to send along with a report, if any (the SDK's internal getter, by reflection). */
    @JvmStatic
    fun o(): JSONObject? = Utility::class.java.getMethod("getDataProcessingOptions").invoke(null) as JSONObject?
}
