// Stand-in for the Channel.io plugin (served by no registry): a subscriber to a REST call's result and the store actions it causes.
package com.dordavel.channel.plugin.android.network

import com.dordavel.channel.plugin.android.enumerate.ActionType

abstract class RestSubscriber<T> {
    abstract fun onSuccess(result: T)

    open fun onAction(actionType: ActionType) {}
}
