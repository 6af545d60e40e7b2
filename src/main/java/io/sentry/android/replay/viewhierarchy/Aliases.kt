package io.sentry.android.replay.viewhierarchy

/** A node of the replay's view hierarchy under its obfuscated name (sentry-android-replay 7.22.5, served). */
typealias d_2 = ViewHierarchyNode
