package T2

/** media3's default track selector. */
typealias o_2 = androidx.media3.exoplayer.trackselection.DefaultTrackSelector
