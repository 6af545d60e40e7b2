package subtitle

import androidx.media3.extractor.TrackOutput

/** media3's subtitle parser factory (media3-extractor 1.5.1, served). */
typealias SubtitleParserFactory = androidx.media3.extractor.text.SubtitleParser.Factory

/** media3's subtitle transcoding track output, a package-private class there: seen as its TrackOutput. */
typealias SubtitleTranscodingTrackOutput = TrackOutput

/** media3's track output that parses the subtitle samples written to it and hands [delegate] the cues (by reflection). */
fun SubtitleTranscodingTrackOutput(delegate: TrackOutput, factory: SubtitleParserFactory): TrackOutput =
    Class.forName("androidx.media3.extractor.text.SubtitleTranscodingTrackOutput")
        .getDeclaredConstructor(TrackOutput::class.java, SubtitleParserFactory::class.java)
        .apply { isAccessible = true }
        .newInstance(delegate, factory) as TrackOutput
