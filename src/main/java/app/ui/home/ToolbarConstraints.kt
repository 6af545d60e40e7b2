/*
 * Wraps ConstrainScope blocks in a named function type so that fixed presets can be passed
 * straight to constrainAs, and supplies the factory for the basket toolbar view.
 */
package app.ui.home

import android.content.Context
import androidx.constraintlayout.compose.ConstrainScope
import com.dorravex.ui.views.BasketToolbarButtonView

class ToolbarConstraints(
    private val constrain: ConstrainScope.() -> Unit,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraints: ConstrainScope) {
        constraints.constrain()
    }

    companion object {
        /**
         * Start and end both link to the parent, which centres the element horizontally, and only
         * the top is pinned.
         */
        val top = ToolbarConstraints {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }

        /**
         * Linking the bottom as well centres the element vertically.
         */
        val topBottom = ToolbarConstraints {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        val bottom = ToolbarConstraints {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }

        /**
         * Creates a new view with the given context on each call.
         */
        val toolbarButtonFactory: Function1<Context, BasketToolbarButtonView> = {
            BasketToolbarButtonView(it)
        }
    }
}
