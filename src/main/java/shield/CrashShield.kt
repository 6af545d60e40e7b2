package shield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** facebook-core's crash shield (served) under the name the merged callbacks use. */
object CrashShield {
    @JvmStatic
    fun isDisabled(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
