// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the debugger's log settings: level, whether it is on, and until when.
package app.debugger

class DebuggerLogConfig(val logLevel: Int, val isEnabled: Boolean, val expiryTime: Long)
