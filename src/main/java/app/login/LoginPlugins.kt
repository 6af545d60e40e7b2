package app.login

/**
 * Data-class equality compares this list element by element.
 */
data class LoginPlugins(val plugins: ArrayList<()->Unit>)
