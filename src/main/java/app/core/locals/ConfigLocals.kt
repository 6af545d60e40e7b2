package app.core.locals

/** The composition local that lowered code reads the app's config from (the app context key; its value is the ConfigProvider). */
object ConfigLocals {
    val LocalConfig get() = locals.LocalAppContextKey
}
