package config

/** The store config's composition local (locals.LocalConfigProvider), under the package the search bar names it in. */
val LocalConfigProvider get() = locals.LocalConfigProvider
