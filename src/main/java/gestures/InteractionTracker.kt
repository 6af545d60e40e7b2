package gestures

/** Where a clickable's press interactions go. */
typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
