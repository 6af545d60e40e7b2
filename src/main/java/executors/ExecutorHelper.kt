package executors

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.ExecutorService

object ExecutorHelper {
    /** Submits [task] to [executor]; a refused or failed submit is logged under [taskName], never thrown. */
    @JvmStatic
    fun submitTaskSafely(executor: ExecutorService, options: SentryOptions, taskName: String, task: Runnable) {
        try {
            executor.submit {
                try {
                    task.run()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task $taskName", e)
                }
            }
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, "Failed to submit task $taskName to executor", e)
        }
    }
}
