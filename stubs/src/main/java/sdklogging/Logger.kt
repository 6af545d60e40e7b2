// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log call in its default-argument form.
package sdklogging

import sdkinstance.SdkInstance

object Logger {
    /** Writes [message] at [level] to [logger] ([tag] and [mask] are the default-argument form's). */
    @JvmStatic
    fun logWithDefaults(logger: SdkInstance.Logger, level: Int, throwable: Throwable?, tag: Any?, message: () -> String, mask: Int) =
        logger.log(level, throwable, message)
}
