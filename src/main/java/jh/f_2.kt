package jh

/** An Rx (3) observer, as the merged half-serializer completes it. */
typealias f_2 = io.reactivex.rxjava3.core.Observer<*>
