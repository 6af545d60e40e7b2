// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log settings of the SDK's remote config, the same type as the SDK configuration's log settings.
package app.remotelog

typealias RemoteLogConfig = app.logging.LogConfig
