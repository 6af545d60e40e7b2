package parsers

import components.ActivityComponentImpl
import extractor.MediaExtractor

/** A player source's track extractor, made with its reader factory and flags. */
class TrackExtractor(val factory: ActivityComponentImpl, val flags: Int) : MediaExtractor
