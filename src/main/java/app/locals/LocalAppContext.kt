package app.locals

/** The app context local (locals.LocalAppContextKey) under the name the cells read it by. */
val LocalAppContext get() = locals.LocalAppContextKey
