@file:JvmName("ComposeUtils")

package app.ui.util

// Moved here from ComposeUtils.kt (a merged file) for the persistent list's Java sub-list, which
// calls them as ComposeUtils.checkRangeBounds / checkElementIndex.

fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order, so a range both reversed and out of bounds reports
    // IndexOutOfBounds.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
