package app.subtitles

/** The SDK's early log printer (logprint.LogPrinter) in the form the lowered code calls it. */
object LogPrinter {
    @JvmStatic
    fun print(level: Int, throwable: Throwable?, tag: String?, message: () -> String, flags: Int) {
        logprint.LogPrinter.print(level, throwable, message)
    }
}
