// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the TsExtractor extractor's factory (a), which hands on to media3's (served).
package com.dordavel.com.google.android.exoplayer2.extractor.ts

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

class TsExtractor private constructor() {
    companion object {
        /** A new TsExtractor, as media3's factory makes it. */
        @JvmStatic
        fun a(): Array<Extractor> = androidx.media3.extractor.ts.TsExtractor.FACTORY.createExtractors()
    }
}
