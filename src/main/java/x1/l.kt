package x1

/** A listenable future under its lowered name. */
typealias l = com.google.common.util.concurrent.ListenableFuture<*>
