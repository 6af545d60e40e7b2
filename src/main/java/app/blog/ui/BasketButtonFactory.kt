/*
 * Builds a new basket toolbar button view for any Context it is given, and keeps one shared
 * instance in a static field so callers can reuse it.
 */
package app.blog.ui

import android.content.Context
import com.dorravex.ui.views.BasketToolbarButtonView

class BasketButtonFactory : Function1<Context, BasketToolbarButtonView> {

    /**
     * Factory instance for basket button creation.
     */
    companion object {
        @JvmField
        val factory = BasketButtonFactory()
    }

    override fun invoke(context: Context): BasketToolbarButtonView {
        return BasketToolbarButtonView(context)
    }
}
