package login

/** The login screen's action [key] over [fragment] as a plain callback, with the arguments in the order the lowered navigation bar passes them. */
fun LoginScreenAction(fragment: LoginFragment, key: Int): () -> Any? = { LoginScreenAction(key, fragment).invoke() }
