// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// whether a store's state changed.
package com.dordavel.channel.plugin.android.store.callback

fun interface StateCallback<T> {
    fun updated(oldValue: T, newValue: T): Boolean
}
