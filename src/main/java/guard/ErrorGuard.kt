package guard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** facebook-core's crash shield under the name (and argument order) the report callbacks call. */
object ErrorGuard {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
