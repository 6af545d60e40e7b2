package io.sentry.protocol

/** Sentry's id under the obfuscated name the dispatch hub uses (sentry 7.22.5, served). */
typealias t_2 = SentryId
