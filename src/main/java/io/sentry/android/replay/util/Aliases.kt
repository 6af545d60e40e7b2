@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package io.sentry.android.replay.util

/** The replay's persisted event list under its obfuscated name (sentry-android-replay 7.22.5, served; internal there). */
typealias a_2 = PersistableLinkedList
