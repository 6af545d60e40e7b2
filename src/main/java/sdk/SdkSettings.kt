package sdk

/** The SDK's settings, one a process; taken before a report starts. */
class SdkSettings private constructor() {
    companion object {
        @JvmStatic
        val instance = SdkSettings()
    }
}
