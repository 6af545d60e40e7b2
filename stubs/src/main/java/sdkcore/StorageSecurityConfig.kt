// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's storage security settings: whether its storage is encrypted (off, the SDK's default).
package sdkcore

class StorageSecurityConfig(val storageEncryptionConfig: StorageEncryptionConfig = StorageEncryptionConfig(false))

class StorageEncryptionConfig(val isEncryptionEnabled: Boolean)
