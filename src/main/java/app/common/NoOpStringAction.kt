/*
 * Holds a shared String callback that ignores its argument, for any place that needs a (String) ->
 * Unit that does nothing.
 */
package app.common

val NoOpStringAction: (String) -> Unit = { }
