package io.sentry.android.replay

/** The replay recorder's size, scale, frame rate and bit rate. */
typealias p_2 = ScreenshotRecorderConfig
