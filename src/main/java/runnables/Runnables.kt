package runnables

import listener.ResponseListener
import menu.CascadingPopup
import menu.MenuBuilder
import android.view.MenuItem
import menu.ShownMenu
import network.NetworkResponse
import request.Request

/**
 * The cascading menu's hover task (kind 7): the sub-menu shown after the hovered menu closes, and the hovered item,
 * where it opens a sub-menu, opens it.
 */
class MultiRunnable(
    private val owner: Any?,
    private val next: ShownMenu?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (next != null) {
            next.menu.close(false)
        }
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 4)
    }
}

/** A network response's delivery (kind 14): [listener] gets it unless the request was cancelled first. */
class CompositeRunnable(
    private val kind: Int,
    private val request: Request,
    private val response: NetworkResponse,
    private val listener: ResponseListener,
    private val intermediate: Boolean
) : Runnable {
    override fun run() {
        if (request.isCanceled) {
            request.addMarker("canceled-at-delivery")
            return
        }
        listener.onResponse(response)
        if (!intermediate) request.addMarker("done")
    }
}
