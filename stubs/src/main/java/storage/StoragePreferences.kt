// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the common storage (the preferences file the SDK shares across instances, opened through its helper)
// and the encryption handler's log lines (8 to 13).
package storage

import android.content.Context
import android.content.SharedPreferences
import app.subtitles.CollectionUtils

object StoragePreferences {
    @JvmField
    var commonStorageHelper: CollectionUtils? = null

    fun getSharedPreferences(context: Context): SharedPreferences =
        (commonStorageHelper ?: throw UninitializedPropertyAccessException("lateinit property commonStorageHelper has not been initialized"))
            .getSharedPreferences(context)
}

class StorageLogMessage(val handler: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        8 -> "Core_EncryptionHandler setUpStorage() : checking the storage encryption"
        9 -> "Core_EncryptionHandler setUpStorage() : encryption turned off, decrypting the storage"
        10 -> "Core_EncryptionHandler setUpStorage() : encryption turned on, encrypting the storage"
        11 -> "Core_EncryptionHandler setUpStorage() : migrating the encrypted storage to the second version"
        12 -> "Core_EncryptionHandler setUpStorage() : storage set up"
        else -> "Core_EncryptionHandler setUpStorage() : "
    }
}
