package app.ssa

/** media3's SsaParser, under the name the subtitle factory imports. */
typealias SsaParser = androidx.media3.extractor.text.ssa.SsaParser
