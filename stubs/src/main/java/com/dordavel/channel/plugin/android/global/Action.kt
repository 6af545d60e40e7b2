// Stand-in for the Channel.io plugin (served by no registry): hands a store action on to its subscriber.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.network.RestSubscriber

object Action {
    @JvmStatic
    fun a(subscriber: RestSubscriber<*>?, actionType: ActionType?) {
        if (subscriber != null && actionType != null) subscriber.onAction(actionType)
    }
}
