package K2

/** media3's ExoPlayer, as the lowered files name it. */
typealias E_2 = androidx.media3.exoplayer.ExoPlayer
