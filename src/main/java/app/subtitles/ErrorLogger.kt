package app.subtitles

/** The SDK's early log printer (logprint.LogPrinter) in the log form app.log.SdkHelpers calls. */
object ErrorLogger {
    @JvmStatic
    fun log(level: Int, throwable: Throwable?, tag: String?, message: () -> String, flags: Int) {
        logprint.LogPrinter.print(level, throwable, message)
    }
}
