package J

/** The interaction source a clickable surface reports its presses to (androidx.compose.foundation). */
typealias m = androidx.compose.foundation.interaction.MutableInteractionSource
