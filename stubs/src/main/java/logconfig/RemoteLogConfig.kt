// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the remote configuration's log settings (app.logging.LogConfig) under the name the task hub uses.
package logconfig

typealias RemoteLogConfig = app.logging.LogConfig
