/*
 * A singleton () -> Unit whose invoke does nothing, shareable wherever an empty action is passed.
 */
package app.ui.fragments

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
