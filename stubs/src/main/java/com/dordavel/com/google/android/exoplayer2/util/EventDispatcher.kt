// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the player's listener event (sent to each listener of a dispatcher).
package com.dordavel.com.google.android.exoplayer2.util

class EventDispatcher<T> {
    fun interface Event<T> {
        fun sendTo(listener: T)
    }
}
