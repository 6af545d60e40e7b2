// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the Mp4 extractor's factory (a), which hands on to media3's (served).
package com.dordavel.com.google.android.exoplayer2.extractor.mp4

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

class Mp4Extractor private constructor() {
    companion object {
        /** A new Mp4 extractor, as media3's factory makes it. */
        @JvmStatic
        fun a(): Array<Extractor> = androidx.media3.extractor.mp4.Mp4Extractor.FACTORY.createExtractors()
    }
}
