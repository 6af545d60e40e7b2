/*
 * Function returning a view parent's own parent, null at the hierarchy's top.
 */
package ui.view.util

import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(p: ViewParent): ViewParent? = p.parent
}
