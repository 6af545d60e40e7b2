// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's early log printer with its defaults bridge (level 0 verbose, 1 error; the last argument is
// the mask of the arguments left at their defaults).
package app.logging

object LogPrinter {
    @JvmStatic
    fun print(level: Int, throwable: Throwable?, data: Function0<*>?, message: Function0<*>, mask: Int) =
        logprint.LogPrinter.print(if (level == 0) 5 else level, throwable) { message().toString() }
}
