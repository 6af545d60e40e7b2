/*
 * Identity function object that returns its input string unchanged, for places that require a
 * String mapper.
 */
package settings.ui

object StringIdentity : Function1<String, String> {
    override fun invoke(input: String): String {
        return input
    }
}
