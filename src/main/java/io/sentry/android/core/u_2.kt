package io.sentry.android.core

/** The source whose read bytes the merged holder keeps (kind 1); the holder reads nothing from it. */
interface u_2
