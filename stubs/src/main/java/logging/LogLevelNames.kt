// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the names the debugger screen shows for the SDK's log levels (1 error .. 5 verbose).
package logging

object LogLevelNames {
    @JvmField
    val names: Map<Int, String> = mapOf(1 to "Error", 2 to "Warn", 3 to "Info", 4 to "Debug", 5 to "Verbose")
}
