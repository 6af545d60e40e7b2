package results

/** The result of a launched activity: its result code and the data it returned. */
class LaunchResult(@JvmField val resultCode: Int, @JvmField val data: android.content.Intent?)

/** Called with the result of a launch (an activity result, a permissions request). */
interface ResultCallback {
    fun onResult(result: Any?)
}
