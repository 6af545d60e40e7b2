// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the MatroskaExtractor extractor's factory (a), which hands on to media3's (served).
package com.dordavel.com.google.android.exoplayer2.extractor.mkv

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

class MatroskaExtractor private constructor() {
    companion object {
        /** A new MatroskaExtractor, as media3's factory makes it. */
        @JvmStatic
        fun a(): Array<Extractor> = androidx.media3.extractor.mkv.MatroskaExtractor.FACTORY.createExtractors()
    }
}
