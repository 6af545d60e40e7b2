/*
 * Exposes ViewGroup.suppressLayout as a static call, which callers may use only on API 29 or
 * newer.
 */
package transitions

import android.view.ViewGroup
import androidx.annotation.RequiresApi

/** ViewGroup calls of API 29. */
object ViewGroupApi29 {
    @JvmStatic
    @RequiresApi(29)
    fun suppressLayout(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
