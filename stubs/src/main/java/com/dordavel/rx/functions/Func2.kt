// Stand-in for the Channel.io plugin's shaded Rx (served by no registry): a two-value function.
package com.dordavel.rx.functions

fun interface Func2<T1, T2, R> {
    fun call(first: T1, second: T2): R
}
