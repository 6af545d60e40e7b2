package androidx.lifecycle

/** Lifecycle's ViewModel under the name the lowered Hilt factory gives it. */
typealias l0_2 = ViewModel

/** Lifecycle's ViewModelProvider.Factory under the name the lowered Hilt factory gives it. */
typealias n0_2 = ViewModelProvider.Factory
