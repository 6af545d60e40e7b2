// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the Wav extractor's factory (a), which hands on to media3's (served).
package com.dordavel.com.google.android.exoplayer2.extractor.wav

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

class WavExtractor private constructor() {
    companion object {
        /** A new Wav extractor, as media3's factory makes it. */
        @JvmStatic
        fun a(): Array<Extractor> = androidx.media3.extractor.wav.WavExtractor.FACTORY.createExtractors()
    }
}
