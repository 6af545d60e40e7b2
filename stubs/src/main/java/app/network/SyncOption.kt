// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// how a report sync runs.
package app.network

enum class SyncOption { DEFAULT, FORCED }
