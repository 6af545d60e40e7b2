// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log levels by the names the remote config gives them.
package Oa

object h_2 {
    @JvmField
    val a: Map<String, Int> = mapOf("no_log" to 0, "error" to 1, "warn" to 2, "info" to 3, "debug" to 4, "verbose" to 5)
}
