package extractor

/** Makes the extractors that a player source tries, in order. */
fun interface MediaExtractorsFactory {
    fun createExtractors(): Array<MediaExtractor>
}
