// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the state an initialisation puts the SDK in: enabled (ordinal 0) or disabled (ordinal 1).
package state

enum class SdkState { ENABLED, DISABLED }
