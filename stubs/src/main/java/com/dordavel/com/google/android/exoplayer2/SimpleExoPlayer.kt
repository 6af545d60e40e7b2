// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the plugin's player, media3's (served) under the plugin's name.
package com.dordavel.com.google.android.exoplayer2

typealias SimpleExoPlayer = androidx.media3.exoplayer.ExoPlayer
