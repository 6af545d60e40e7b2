package io.sentry.protocol

/** The empty replay id under the static name the merged callbacks read (`SentryId.b`). */
object t_2_ {
    @JvmField
    val b: SentryId = SentryId.EMPTY_ID
}
