// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// whether an instance's storage is to be kept in the second encryption version: storage encryption on.
package encryption

import sdkinstance.SdkInstance

object EncryptionChecks {
    fun isStorageEncryptionV2Enabled(sdkInstance: SdkInstance): Boolean =
        sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled
}
