package app.media.load

/** What one load of media data brought: its data type and its position in the media. */
class MediaLoadData(val dataType: Int = 1, val mediaStartTimeMs: Long = -1L, val mediaEndTimeMs: Long = -1L)
