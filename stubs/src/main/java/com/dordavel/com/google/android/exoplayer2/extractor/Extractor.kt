// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the player's media extractor, media3's (served) under the plugin's name.
package com.dordavel.com.google.android.exoplayer2.extractor

typealias Extractor = androidx.media3.extractor.Extractor
