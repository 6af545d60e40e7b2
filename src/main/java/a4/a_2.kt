package a4

import android.os.Build
import android.os.Trace
import androidx.annotation.RequiresApi

/** androidx tracing's API 29 calls, as the lowered files name them: c whether tracing is on. */
object a_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun c(): Boolean = Trace.isEnabled()
}
