package pool

/** One size of the bitmap pool: its pooled bitmaps, in a ring of sizes ordered by last use. */
class LinkedEntry(@JvmField val key: Any?) {
    @JvmField
    var prev: LinkedEntry = this

    @JvmField
    var next: LinkedEntry = this

    @JvmField
    var values: ArrayList<Any?>? = null

    override fun toString(): String = "$key (${values?.size ?: 0})"
}
