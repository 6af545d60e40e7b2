package androidx.collection

/** A map of objects to ints, as the lowered derived state's dependency levels name it. */
typealias x_2 = MutableObjectIntMap<Any>
