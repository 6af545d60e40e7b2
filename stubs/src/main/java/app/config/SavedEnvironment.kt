// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK environment that was saved at the last start.
package app.config

enum class SavedEnvironment { DEFAULT, TEST, LIVE }
