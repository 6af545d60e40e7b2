package R2

/** media3's progressive media source factory. */
typealias M_2 = androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory
