// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's default log sink (the early log printer).
package logging

object SdkLogger {
    @JvmStatic
    val defaultSink: logprint.LogPrinter get() = logprint.LogPrinter
}
