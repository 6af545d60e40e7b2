package yh

/** Rx (3)'s atomic error holder. */
typealias a_2 = io.reactivex.rxjava3.internal.util.AtomicThrowable
