// Stand-in for the Channel.io plugin's shaded Rx (served by no registry): a two-value action.
package com.dordavel.rx.functions

fun interface Action2<T1, T2> {
    fun call(first: T1, second: T2)
}
