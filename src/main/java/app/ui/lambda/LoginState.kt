package app.ui.lambda

/** The scope a keyboard action runs in (onNext, onDone, ...), as the lowered keyboard actions name it. */
typealias LoginState = androidx.compose.foundation.text.KeyboardActionScope
