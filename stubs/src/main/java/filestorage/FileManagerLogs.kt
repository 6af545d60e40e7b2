// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the file manager's log lines (0: folder created, 1: folder exists, 2: checking a folder failed).
package filestorage

class FileManagerLogs(private val manager: Any, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_FileManager createBaseFolderIfRequired() : Folder does not exist, creating folder."
        1 -> "Core_FileManager createBaseFolderIfRequired() : Folder exists."
        else -> "Core_FileManager directoryExists() : failed"
    }
}
