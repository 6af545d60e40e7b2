package app.config

/** The theme and store config composition locals (locals.*) under the names the auth form reads them by. */
val LocalThemeConfig get() = locals.LocalThemeConfig

val LocalInfoConfig get() = locals.LocalInfoConfig
