/*
 * An empty lambda, used as the default callback for play.
 */
package venn.ui

val NoOpCallback: () -> Unit = {
}
