// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// a factory of the extractors that a media source tries.
package com.dordavel.com.google.android.exoplayer2.extractor

interface ExtractorsFactory {
    fun createExtractors_2(): Array<Extractor>
}
