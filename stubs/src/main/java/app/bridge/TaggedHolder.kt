// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a device attribute as the SDK stores it: its name and its value as text.
package app.bridge

import android.content.Context
import app.storage.EncryptionVersion
import app.storage.StorageEncryptionState
import sdkinstance.SdkInstance
import storage.StoragePreferences

class TaggedHolder(val name: String, val value: String)

// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the migration of an instance's encrypted storage to the second encryption version (the task hub's
// kind 1 builds it under the name TaggedHolder). The stand-in's data needs no re-encryption, so the
// migration records the storage as encrypted in the second version.
fun TaggedHolder(context: Context, sdkInstance: SdkInstance): StorageMigration = StorageMigration(context, sdkInstance)

class StorageMigration(val context: Context, val sdkInstance: SdkInstance) {
    fun migrate(from: EncryptionVersion) {
        val appId = sdkInstance.instanceMeta.appId
        StoragePreferences.getSharedPreferences(context).edit()
            .putInt("is_storage_encryption_enabled$appId", StorageEncryptionState.ENCRYPTED.ordinal)
            .putString("core_moengage_pref_state$appId", EncryptionVersion.ENCRYPTED_V2.name)
            .apply()
    }
}
