package extractor

/** A media container extractor that a player source tries. */
interface MediaExtractor
