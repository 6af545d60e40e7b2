package app.navigation3

import androidx.work.impl.WorkManagerImpl

/** The out hub NavigationUtils' cancelWork, as the merged runnable calls it. */
object WorkCancellation {
    /**
     * Marks the work [id] and everything depending on it as cancelled and stops it in the processor and
     * schedulers: WorkManager's own cancel (work-runtime 2.10.0, whose helper is private: reached by reflection).
     */
    @JvmStatic
    fun cancelWork(workManagerImpl: WorkManagerImpl, id: String) {
        try {
            cancel.invoke(null, workManagerImpl, id)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    private val cancel = Class.forName("androidx.work.impl.utils.CancelWorkRunnable")
        .getDeclaredMethod("access\$cancel", WorkManagerImpl::class.java, String::class.java)
}
