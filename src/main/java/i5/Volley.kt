package i5

import com.android.volley.VolleyLog

/** Volley's log, as the merged helpers call it. */
object l {
    @JvmStatic
    fun d(message: String) = VolleyLog.d(message)
}
