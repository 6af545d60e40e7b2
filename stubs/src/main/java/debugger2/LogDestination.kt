// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// where the debugger screen shows a message: a toast, or only the log.
package debugger2

enum class LogDestination {
    TOAST,
    LOG,
}
