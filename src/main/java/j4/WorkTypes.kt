package j4

import androidx.work.Logger
import androidx.work.WorkInfo

/** A work item's state. */
typealias J_2 = WorkInfo.State

/** WorkManager's logger. */
object y_2 {
    /** Logger.get(). */
    @JvmStatic
    fun d(): Logger = Logger.get()
}
