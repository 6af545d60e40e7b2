package media

/** A player source's extractor, under the name the merged callback gives it. */
typealias MediaExtractor = extractor.MediaExtractor

/** Makes the extractors of a player source. */
fun interface ActionType2 {
    fun createExtractors(): Array<MediaExtractor>
}
