package app.config

/** The store config holder (locals.LocalConfigProvider) under the name the booking confirmation reads it by. */
val LocalConfigProvider get() = locals.LocalConfigProvider
