package sdk

/** Whether the engagement SDK is enabled; its text goes into the compliance helper's log line (hub kind 25). */
data class SdkState(val isEnabled: Boolean)
