package fallback

import extractor.MediaExtractor

/** The extractor tried when no other fits. */
class FallbackExtractor : MediaExtractor
