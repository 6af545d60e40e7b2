package j6

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import app.navigation3.NavigationUtils

/** The work cancelled by its unique name, inside the caller's transaction: each unfinished work of the name. */
class z_2(
    private val database: WorkDatabase,
    private val name: String,
    private val workManager: androidx.work.WorkManager,
    private val kind: Int,
) : Runnable {
    override fun run() {
        for (id in database.workSpecDao().getUnfinishedWorkWithName(name)) NavigationUtils.cancelWork(workManager as WorkManagerImpl, id)
    }
}
