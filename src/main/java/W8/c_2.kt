package W8

/** A future whose result is read once it is done (Guava's ListenableFuture seen as a plain Future). */
typealias c_2 = java.util.concurrent.Future<*>
