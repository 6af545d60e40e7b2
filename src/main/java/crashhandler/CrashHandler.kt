package crashhandler

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

/**
 * The SDK's crash handler: a crash that comes from the SDK is saved as a crash report, then the
 * previous handler gets it.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(error)) {
            InstrumentData.Builder.build(error, InstrumentData.Type.CrashReport).save()
        }
        previous?.uncaughtException(thread, error)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmStatic
        var instance: CrashHandler? = null
    }
}
