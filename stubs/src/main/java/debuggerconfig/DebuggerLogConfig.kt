// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the debugger's log settings (app.debugger.DebuggerLogConfig) under the name the debugger screen uses.
package debuggerconfig

typealias DebuggerLogConfig = app.debugger.DebuggerLogConfig
