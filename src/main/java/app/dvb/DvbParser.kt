package app.dvb

/** media3's DvbParser, under the name the subtitle factory imports. */
typealias DvbParser = androidx.media3.extractor.text.dvb.DvbParser
