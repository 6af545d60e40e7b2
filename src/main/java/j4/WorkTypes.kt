package j4

import androidx.work.Logger

/** WorkManager's logger. */
object y_2 {
    /** Logger.get(). */
    @JvmStatic
    fun d(): Logger = Logger.get()
}
