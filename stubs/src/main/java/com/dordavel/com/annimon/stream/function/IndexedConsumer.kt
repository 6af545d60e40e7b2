// Stand-in for the Channel.io plugin's shaded stream library (served by no registry): a consumer of a value and
// its index.
package com.dordavel.com.annimon.stream.function

fun interface IndexedConsumer<T> {
    fun accept(index: Int, value: T)
}
