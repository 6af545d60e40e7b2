package W8

/** A future that also takes listeners (Guava's ListenableFuture), of its result type. */
typealias c_2_<T> = com.google.common.util.concurrent.ListenableFuture<T>
