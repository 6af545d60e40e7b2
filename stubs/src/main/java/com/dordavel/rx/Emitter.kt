// Stand-in for the Channel.io plugin's shaded Rx (served by no registry): a source's emitter.
package com.dordavel.rx

interface Emitter<T> {
    fun onNext(value: T)

    fun onError(error: Throwable)

    fun onCompleted()
}
