package io.sentry.android.core

import io.sentry.SentryOptions

/** The cached-envelope sender factory's options (its field [a]). */
class k_2(@JvmField val a: SentryOptions)
