package app.core2

/** The app context (the store's config holder) and resource provider locals under the names the list's composables read. */
val LocalAppContextKey get() = locals.LocalAppContextKey
val LocalResourceProvider get() = locals.LocalResourceProvider
