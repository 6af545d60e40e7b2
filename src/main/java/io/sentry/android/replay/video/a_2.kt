@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package io.sentry.android.replay.video

/** The replay's muxer config (served) under its obfuscated name. */
typealias a_2 = MuxerConfig
