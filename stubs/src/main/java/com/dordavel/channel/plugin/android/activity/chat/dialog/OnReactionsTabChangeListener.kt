// Stand-in for the Channel.io plugin (served by no registry): the reactions dialog's tab listener.
package com.dordavel.channel.plugin.android.activity.chat.dialog

fun interface OnReactionsTabChangeListener {
    fun onTabChanged(tab: Int)
}
