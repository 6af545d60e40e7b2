package io.sentry.internal.debugmeta

/** Compose's edit processor (a text field's commands applied to its value) under the name the lowered text input uses; the build's c_2 here is Sentry's. */
typealias c_2B = androidx.compose.ui.text.input.EditProcessor
