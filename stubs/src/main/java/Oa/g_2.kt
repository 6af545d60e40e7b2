// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the logger's call with default arguments, as the compiled callers make it.
package Oa

import sdkinstance.SdkInstance

object g_2 {
    /** The logger's companion, as the compiled callers read it (g_2.c). */
    @JvmStatic
    val c: g_2
        get() = this

    /**
     * Logs [message] on [logger]. Bits of [mask] mark the arguments left at their defaults:
     * 1 the level (info, 3), 2 the throwable (none); [data] is not used here. [message] is a
     * () -> String, as a Kotlin or a compiled lambda class.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(logger: SdkInstance.Logger, level: Int, throwable: Throwable?, data: Any?, message: Any, mask: Int) {
        logger.log(if (mask and 1 != 0) 3 else level, if (mask and 2 != 0) null else throwable, message as () -> String)
    }

    /** Logs [message] before any SDK instance exists (the early log printer). */
    @JvmStatic
    fun m(level: Int, message: () -> String) = logprint.LogPrinter.print(level, null, message)
}
