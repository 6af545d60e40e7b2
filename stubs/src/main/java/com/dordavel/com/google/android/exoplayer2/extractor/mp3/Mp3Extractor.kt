// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the MP3 extractor's factory (a) and ID3 frame predicate (b), media3's (served; a private field, read by reflection).
package com.dordavel.com.google.android.exoplayer2.extractor.mp3

import androidx.media3.extractor.metadata.id3.Id3Decoder
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

class Mp3Extractor private constructor() {
    companion object {
        /** A new MP3 extractor, as media3's factory makes it. */
        @JvmStatic
        fun a(): Array<Extractor> = androidx.media3.extractor.mp3.Mp3Extractor.FACTORY.createExtractors()

        private val requiredFrames: Id3Decoder.FramePredicate by lazy {
            androidx.media3.extractor.mp3.Mp3Extractor::class.java.getDeclaredField("REQUIRED_ID3_FRAME_PREDICATE")
                .apply { isAccessible = true }
                .get(null) as Id3Decoder.FramePredicate
        }

        /** Whether the MP3 extractor keeps the ID3 frame of this id. */
        @JvmStatic
        fun b(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
            requiredFrames.evaluate(majorVersion, id0, id1, id2, id3)
    }
}
