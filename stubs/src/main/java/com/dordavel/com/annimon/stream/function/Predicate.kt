// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the stream library's predicate.
package com.dordavel.com.annimon.stream.function

fun interface Predicate<T> {
    fun test(o: T): Boolean
}
