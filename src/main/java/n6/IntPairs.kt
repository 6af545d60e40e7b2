package n6

// Moved out of the hub AppHelpers.kt (its companion's packIntPair), as written there.

fun packIntPair(high: Int, low: Int): Long {
    // This uses the same layout as packOffsetToLong: high in the top 32 bits and low in
    // the bottom 32. Without the mask, packIntPair(1, -1) would become -1 instead of
    // 0x00000001FFFFFFFF.
    return low.toLong() and 0xFFFFFFFFL or (high.toLong() shl 32)
}
