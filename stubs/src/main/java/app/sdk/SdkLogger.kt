// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log call under the name the push repository uses.
package app.sdk

typealias SdkLogger = app.logging.LogDispatcher
