package sizing

/** The UTF-8 byte count of a text, as a payload's size is measured. */
object ByteSizes {
    @JvmStatic
    fun byteCount(text: String): Int = text.toByteArray(Charsets.UTF_8).size
}
