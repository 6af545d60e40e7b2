package A0

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

/**
 * The heading's constraint block in app.ui.productcell's ProductOptionsContent (kind 7): under the loyalty
 * badges, from the image's end barrier to the parent's end (this package's g_2 is a callback type).
 */
@Suppress("UNUSED_PARAMETER")
fun g_2(imageEnd: VerticalAnchor, badge: ConstrainedLayoutReference, imageTop: HorizontalAnchor, kind: Int): (ConstrainScope) -> Unit =
    { scope ->
        scope.top.linkTo(badge.bottom)
        scope.start.linkTo(imageEnd)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
