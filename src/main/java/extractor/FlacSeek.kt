// media3's FLAC stream info under the name MultiCallbackAdapter imports, and a seeker's time converter
// (media3's own is protected in BinarySearchSeeker).
package extractor

/** Turns a time in microseconds into the target value a binary-search seek looks for. */
fun interface SeekTimestampConverter {
    fun timeUsToTargetTime(timeUs: Long): Long
}
