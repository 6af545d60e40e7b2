package support

/** Argument checks of the object graph's collections. */
object Preconditions {
    /** [value] itself; fails when it is negative. */
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
