package app.captions

/** media3's subtitle parser and its factory, under the names the files import. */
typealias SubtitleParser = androidx.media3.extractor.text.SubtitleParser
