package logging

/**
 * The analytics SDK's log switch: its debug lines print only while [level] is at most 3 (Log.DEBUG).
 * The application lowers it to 2 when it starts the SDK.
 */
interface Logger {
    companion object {
        @JvmStatic
        var level: Int = android.util.Log.INFO
    }
}
