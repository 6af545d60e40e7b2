package app.locals

/** The composition locals under the object name the lowered cells read them by. */
object AppLocals {
    /** The app's config holder (locals.LocalConfigProvider, the graph's app.core2.ConfigProvider). */
    @JvmStatic
    val LocalConfigProvider get() = locals.LocalConfigProvider
}
