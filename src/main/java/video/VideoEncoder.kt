@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package video

/** sentry-android-replay's (served) video encoder, whose media format the store locator hub's kind 9 builds. */
typealias VideoEncoder = io.sentry.android.replay.video.SimpleVideoEncoder
