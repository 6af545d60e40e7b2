// Stand-in for the Channel.io plugin's shaded Rx (served by no registry): a one-value action.
package com.dordavel.rx.functions

fun interface Action1<T> {
    fun call(value: T)
}
