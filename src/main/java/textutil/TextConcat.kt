/*
 * Joins two strings, first then second; @JvmStatic lets Java call it statically.
 */
package textutil

object TextConcat {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
