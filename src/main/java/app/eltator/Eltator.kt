/*
 * Holds the optional related result from an eltator response.
 */
package app.eltator

data class Eltator(val related: Related?)
