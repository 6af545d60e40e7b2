package common

/** A size and the map kept under it (the regex cache of a pattern factory). */
class Holder(c: Char, val kind: Int) {
    @JvmField
    var size: Int = 0

    @JvmField
    var map: Any? = null
}
