package extractor

// media3's extractor types (media3-extractor 1.5.1, served) under the package the merged holder imports.

typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput

typealias TrackOutput = androidx.media3.extractor.TrackOutput

typealias SeekMap = androidx.media3.extractor.SeekMap
