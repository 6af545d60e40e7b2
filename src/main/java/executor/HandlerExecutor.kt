package executor

import android.os.Handler
import java.util.concurrent.Executor

/** Runs tasks on [handler]'s thread ([kind] is the lowered constructor's tag, kept as given). */
class HandlerExecutor(private val handler: Handler, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
