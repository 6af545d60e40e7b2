package mediasource

/** Builds a media source for a media item over a data source factory (media3's DefaultMediaSourceFactory). */
typealias SourceFactory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory
