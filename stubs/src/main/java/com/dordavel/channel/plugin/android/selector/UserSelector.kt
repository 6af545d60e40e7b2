// Stand-in for the Channel.io plugin (served by no registry): the user's unread counts, handed on as they change.
package com.dordavel.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.rx.functions.Action2
import java.util.concurrent.atomic.AtomicInteger

object UserSelector {
    /** Hands the user's alert and unread counts to [action] when either of them changed. */
    @JvmStatic
    fun a(alert: AtomicInteger?, unread: AtomicInteger?, action: Action2<Any?, Any?>?, user: User?) {
        if (user == null || alert == null || unread == null) return
        val alertChanged = alert.getAndSet(user.alert) != user.alert
        val unreadChanged = unread.getAndSet(user.unread) != user.unread
        val changed = alertChanged || unreadChanged
        if (changed) action?.call(user.alert, user.unread)
    }
}
