package app.auth

/** The animated content scope a nav host hands each destination's content (compose-animation's own type). */
typealias ListScope = androidx.compose.animation.AnimatedContentScope
