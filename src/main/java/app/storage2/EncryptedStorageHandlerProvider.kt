package app.storage2

import app.logging.SdkLogger
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler

internal object EncryptedStorageHandlerProvider {
    // Loaded once; stays null when the encrypted storage module is not on the classpath
    val encryptedStorageHandler: EncryptedStorageHandler? =
        try {
            // The class is loaded by reflection, so this file has no compile dependency on it.
            // Catching Throwable turns a missing class, a failed instantiation or a wrong type
            // into null.
            Class.forName("com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl").newInstance() as EncryptedStorageHandler
        } catch (e: Throwable) {
            SdkLogger.print(3) { "Encrypted storage module not found" }
            null
        }
}
