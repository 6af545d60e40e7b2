package M

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source a text field reports its focus and presses to. */
typealias j_2 = MutableInteractionSource
