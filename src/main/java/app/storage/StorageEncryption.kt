// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the storage encryption state and shared-preferences encryption version its encryption handler logs.
package app.storage

enum class StorageEncryptionState { ENCRYPTED, NON_ENCRYPTED }

/** The shared preferences' encryption version: none, the first or the second. */
enum class EncryptionVersion { NON_ENCRYPTED, ENCRYPTED_V1, ENCRYPTED_V2 }
