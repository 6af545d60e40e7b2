package runnables

/** Runs [function] (the kind tells its makers apart). */
class FunctionRunnable(private val function: () -> Unit, private val kind: Int) : Runnable {
    override fun run() = function()
}
