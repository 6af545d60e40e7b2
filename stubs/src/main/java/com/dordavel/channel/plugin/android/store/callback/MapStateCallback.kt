// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the key a map store keeps a value under.
package com.dordavel.channel.plugin.android.store.callback

fun interface MapStateCallback<K, V> {
    fun getKey(o: V): K
}
