/*
 * Lets this package refer to Compose's MutableIntState by its short name.
 */
package runtime

typealias MutableIntState = androidx.compose.runtime.MutableIntState
