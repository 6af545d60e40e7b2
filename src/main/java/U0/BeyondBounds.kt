package U0

import androidx.compose.ui.layout.BeyondBoundsLayout

/** The beyond-bounds layout's scope (its `a()` is hasMoreContent), as the lowered focus search names it. */
typealias d_2 = BeyondBoundsLayout.BeyondBoundsScope
