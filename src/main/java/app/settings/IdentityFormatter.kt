package app.settings

/** Shows a dropdown value as it is. */
object IdentityFormatter : (String) -> String {
    override fun invoke(value: String): String = value
}
