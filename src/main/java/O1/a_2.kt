package O1

import android.os.Handler
import android.os.Looper

/** [a]: an asynchronous handler on [Looper] (API 28+). */
object a_2 {
    @JvmStatic
    fun a(looper: Looper): Handler = Handler.createAsync(looper)
}
