package app.media

/** media3's track format, under the name the files import. */
typealias MediaFormat = androidx.media3.common.Format
