// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the data-tracking part of the remote configuration, and its log settings (app.logging.LogConfig).
package app.tracking

typealias LogConfig = app.logging.LogConfig
