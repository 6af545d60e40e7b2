// Stand-in for the Channel.io plugin's shaded stream library (served by no registry): a one-value consumer.
package com.dordavel.com.annimon.stream.function

fun interface Consumer<T> {
    fun accept(value: T)
}
