/*
 * Validates text input: an email address by one regex, and a non-zero first character after a
 * prefix.
 */
package app.ui4

fun isValidEmail(value: String): Boolean {
    return Regex("^[\\w!#$%&\u2019*+/=?`{|}~^-]+(?:\\.[\\w!#$%&\u2019*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
        .matches(value)
}

fun hasNonZeroStart(value: String, prefix: String): Boolean {
    return value.length > 0 && value.removePrefix(prefix).let { it.isNotEmpty() && it[0] != '0' }
}
