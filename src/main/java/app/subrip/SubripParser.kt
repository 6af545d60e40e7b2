package app.subrip

/** media3's SubripParser, under the name the subtitle factory imports. */
typealias SubripParser = androidx.media3.extractor.text.subrip.SubripParser
