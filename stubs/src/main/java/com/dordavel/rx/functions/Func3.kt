// Stand-in for the Channel.io plugin's shaded Rx (served by no registry): a three-value function.
package com.dordavel.rx.functions

fun interface Func3<T1, T2, T3, R> {
    fun call(first: T1, second: T2, third: T3): R
}
