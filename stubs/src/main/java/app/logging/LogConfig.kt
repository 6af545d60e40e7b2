// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log settings of the SDK's configuration: level and whether debug logging is on.
package app.logging

data class LogConfig(val level: Int, val debugEnabled: Boolean)
