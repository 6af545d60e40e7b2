// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the stream library's one-argument function.
package com.dordavel.com.annimon.stream.function

fun interface Function<T, R> {
    fun apply(o: T): R
}
