package k4

import android.content.Context
import androidx.work.WorkManager

/** WorkManager.getInstance(context). */
fun WorkManager.Companion.W0(context: Context): WorkManager = WorkManager.getInstance(context)

/** cancelUniqueWork(name). */
fun WorkManager.U0(uniqueWorkName: String) = cancelUniqueWork(uniqueWorkName)
