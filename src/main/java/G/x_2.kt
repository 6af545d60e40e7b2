package G

import androidx.compose.animation.AnimatedVisibilityScope

/** The scope AnimatedVisibility's content runs in (androidx.compose.animation). */
typealias x_2 = AnimatedVisibilityScope
