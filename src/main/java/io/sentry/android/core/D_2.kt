package io.sentry.android.core

/** The hint type that asks for the scope's data on an event, under the name the hub checks. */
typealias D_2 = io.sentry.hints.ApplyScopeData
