package composition

/** The store config's composition local (locals.LocalAppContextKey) under the package the cells import it from. */
val LocalAppContextKey get() = locals.LocalAppContextKey
