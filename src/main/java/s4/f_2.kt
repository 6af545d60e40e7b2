package s4

import android.util.Log

/** The error log the lowered code writes through. */
object f_2 {
    @JvmStatic
    fun D(tag: String, message: String) {
        Log.e(tag, message)
    }
}
