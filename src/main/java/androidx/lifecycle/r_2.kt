package androidx.lifecycle

/** A lifecycle and its observer under the names the lowered lifecycle effects use. */
typealias r_2 = Lifecycle
typealias z_2 = LifecycleObserver
