// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the FragmentedMp4Extractor extractor's factory (a), which hands on to media3's (served).
package com.dordavel.com.google.android.exoplayer2.extractor.mp4

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

class FragmentedMp4Extractor private constructor() {
    companion object {
        /** A new FragmentedMp4Extractor, as media3's factory makes it. */
        @JvmStatic
        fun a(): Array<Extractor> = androidx.media3.extractor.mp4.FragmentedMp4Extractor.FACTORY.createExtractors()
    }
}
