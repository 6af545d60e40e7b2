package files

import java.io.File

/** File helpers in the static form the lowered code calls. */
object FileHelper {
    /** Deletes [file] and, for a folder, everything in it; a null file is ignored. */
    @JvmStatic
    fun deleteRecursively(file: File?): Boolean = file?.deleteRecursively() ?: false
}
