// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the ID3 decoder's frame predicate and its keep-no-frame predicate (a), media3's (served).
package com.dordavel.com.google.android.exoplayer2.metadata.id3

class Id3Decoder private constructor() {
    fun interface FramePredicate {
        fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }

    companion object {
        @JvmStatic
        fun a(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
            androidx.media3.extractor.metadata.id3.Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3)
    }
}
