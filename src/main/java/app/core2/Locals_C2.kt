package app.core2

/** The composition locals under the names app.filter.ui.FilterSheet reads them by (locals.*). */
val LocalAppContext get() = locals.LocalAppContextKey
val LocalInfoConfig get() = locals.LocalInfoConfig
val LocalThemeConfig get() = locals.LocalThemeConfig
