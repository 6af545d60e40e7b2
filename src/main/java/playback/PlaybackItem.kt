package playback

/** An item the chat's player plays: its URL and where playback stands. */
class PlaybackItem(val url: String, val positionMs: Long)
