package shield

import android.util.Log
import java.util.Collections

/** Switches off a class of the SDK that threw: [handleThrowable] logs and disables it, [isDisabled] tells. */
object CrashShield {
    private val disabled = Collections.synchronizedSet(mutableSetOf<Class<*>>())

    @JvmStatic
    fun isDisabled(type: Class<*>): Boolean = type in disabled

    @JvmStatic
    fun handleThrowable(type: Class<*>, e: Throwable) {
        disabled.add(type)
        Log.e("CrashShield", "${type.name} is disabled after a crash", e)
    }
}
