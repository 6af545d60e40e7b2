// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the core local repository's log lines (5: storing the network data encryption key failed).
package repositorylog

class RepositoryLogMessage(val repository: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        5 -> "Core_LocalRepository storeNetworkDataEncryptionKey() : "
        else -> "Core_LocalRepository : "
    }
}
