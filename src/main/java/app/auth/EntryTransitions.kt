package app.auth

/** The enter transition of an animated entry (nav host destinations, animated visibility), as the lowered hubs name it. */
typealias EntryContent = androidx.compose.animation.EnterTransition

/** The exit transition of an animated entry, as the lowered hubs name it. */
typealias EntryExtras = androidx.compose.animation.ExitTransition
