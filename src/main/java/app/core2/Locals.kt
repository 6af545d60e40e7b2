package app.core2

/** The app context (the store's config holder) and resource provider locals under the names the list's composables read. */
val LocalAppContextKey get() = locals.LocalAppContextKey
val LocalResourceProvider get() = locals.LocalResourceProvider

/** The composition locals under the names app.filter.ui.FilterSheet reads them by (locals.*). */
val LocalAppContext get() = locals.LocalAppContextKey
val LocalInfoConfig get() = locals.LocalInfoConfig
val LocalThemeConfig get() = locals.LocalThemeConfig
