package subtitle

import androidx.media3.extractor.TrackOutput

/** media3's subtitle transcoding track output, a package-private class there: seen as its TrackOutput. */
typealias SubtitleTranscodingTrackOutput = TrackOutput

/** media3's track output that parses the subtitle samples written to it and hands [delegate] the cues (by reflection). */
fun SubtitleTranscodingTrackOutput(delegate: TrackOutput, factory: androidx.media3.extractor.text.SubtitleParser.Factory): TrackOutput =
    Class.forName("androidx.media3.extractor.text.SubtitleTranscodingTrackOutput")
        .getDeclaredConstructor(TrackOutput::class.java, androidx.media3.extractor.text.SubtitleParser.Factory::class.java)
        .apply { isAccessible = true }
        .newInstance(delegate, factory) as TrackOutput
