// Stand-in for the Channel.io plugin's shaded Rx (served by no registry): a one-value function.
package com.dordavel.rx.functions

fun interface Func1<T, R> {
    fun call(value: T): R
}
