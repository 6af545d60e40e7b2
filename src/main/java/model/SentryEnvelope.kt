package model

/** Sentry's envelope, under the package the merged task runnable imports it from (sentry 7.22.5, served). */
typealias SentryEnvelope = io.sentry.SentryEnvelope
