// Stand-in for the Channel.io plugin (served by no registry): a screen's presenter, which handles the actions of its store.
package com.dordavel.channel.plugin.android.base

import com.dordavel.channel.plugin.android.enumerate.ActionType

abstract class AbstractPresenter<V>(val view: V) {
    abstract fun handleAction(actionType: ActionType?)
}
