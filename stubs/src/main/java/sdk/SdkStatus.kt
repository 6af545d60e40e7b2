// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// whether the SDK is enabled (sdk.SdkState) under the name the task hub uses, and the kind of a
// compliance change.
package sdk

enum class ComplianceType { OTHER }
