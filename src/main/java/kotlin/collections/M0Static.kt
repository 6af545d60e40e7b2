package kotlin.collections

/** [m0] (the non-null elements) in the static form that lowered callers name on `CollectionsKt`. */
fun <T : Any> CollectionsKt_K.m0(iterable: Iterable<T?>): List<T> = iterable.m0()
