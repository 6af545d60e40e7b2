/*
 * Holds the optional list of primary entries for a response.
 */
package app.eltator

data class Related(val primary: List<Primary>?)
