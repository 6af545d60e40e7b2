package x1

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

/** A done future's result. */
object h_2 {
    /** The result of a future that is done, waiting through interrupts; its failure as an ExecutionException. */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun g(future: Future<*>): Any? {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}

/** An executor that runs each task at once on the calling thread. */
enum class m : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
