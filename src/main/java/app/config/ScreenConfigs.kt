package app.config

// The types a restart lambda (app.auth2.ScreenContentLambda) names its slots by, under their build names.

/** The screens' link opener. */
typealias ScreenConfig = pricing.ButtonLinker

/** The price formatter. */
typealias ProductConfig = pricing.PriceFormatter
