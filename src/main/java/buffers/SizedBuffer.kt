package buffers

/** A byte buffer of a fixed size. */
class SizedBuffer(size: Int) {
    @JvmField
    val bytes = ByteArray(size)
}
