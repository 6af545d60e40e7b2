// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the request payloads' encryption settings (on or off, the Base64 keys of test and live builds), and the
// SDK configuration's log settings under the name the task hub uses.
package config

typealias LogConfig = app.logging.LogConfig

class NetworkDataEncryptionConfig(
    val isEncryptionEnabled: Boolean,
    val debugEncodedKey: String = "",
    val releaseEncodedKey: String = "",
)
