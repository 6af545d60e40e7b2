package app.paths

import okio.ByteString.Companion.encodeUtf8
import okio.Path.Companion.toPath

/** The root of the class path's resource file system. */
object ResourceFiles {
    @JvmField
    val ROOT = "/".toPath()
}

/** The separators of a path's segments, as bytes. */
object PathSeparators {
    @JvmField
    val SLASH = "/".encodeUtf8()

    @JvmField
    val BACKSLASH = "\\".encodeUtf8()
}
