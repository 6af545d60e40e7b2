// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log lines of the analytics helper's failures.
package logmessages

object LogMessages {
    val trackAttributeFailed: () -> String = { "Core_MoEAnalyticsHelper setUserAttribute() : failed" }
    val resetFailed: () -> String = { "Core_MoEAnalyticsHelper logoutUser() : failed" }
}
