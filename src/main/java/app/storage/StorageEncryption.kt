// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the storage encryption state and shared-preferences encryption version its encryption handler logs.
package app.storage

enum class StorageEncryptionState { ENCRYPTED, NON_ENCRYPTED }

class EncryptionVersion(val version: Int) {
    override fun toString(): String = version.toString()
}
