package io.sentry.protocol

/** The scope's contexts under the obfuscated name the merged task runnable casts to (sentry 7.22.5, served). */
typealias c_2 = Contexts

/** Sentry's id under the obfuscated name the dispatch hub uses (sentry 7.22.5, served). */
typealias t_2 = SentryId
