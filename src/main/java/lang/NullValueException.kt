/*
 * Gives Kotlin's null pointer exception a name for null values.
 */
package lang

typealias NullValueException = KotlinNullPointerException
