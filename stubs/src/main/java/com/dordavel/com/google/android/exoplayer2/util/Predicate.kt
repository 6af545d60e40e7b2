// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the player's predicate.
package com.dordavel.com.google.android.exoplayer2.util

fun interface Predicate<T> {
    fun evaluate(value: T): Boolean
}
