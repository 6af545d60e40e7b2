package io.sentry.hints

/** The hint types whose events were cached, and that are backfilled, under the names the hub checks. */
typealias d_2 = Cached

typealias b_2 = Backfillable
