package holders

/** One mutable value, set by a callback and read by the code that handed it over. */
class Holder {
    @JvmField
    var value: Any? = null
}
