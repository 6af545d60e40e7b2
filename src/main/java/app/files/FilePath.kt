package app.files

import okio.ByteString
import okio.Path

/** Okio's path and byte string, under the names the files import. */
typealias FilePath = Path

typealias Bytes = ByteString
