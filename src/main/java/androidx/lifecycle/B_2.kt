package androidx.lifecycle

/** A lifecycle owner, as the lowered files name it. */
typealias B_2 = LifecycleOwner
