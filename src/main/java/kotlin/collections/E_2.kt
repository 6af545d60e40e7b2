package kotlin.collections

/** A part of CollectionsKt that AppUtils imports; none of its lines calls a member of it. */
object E_2

/** [singleOrNull] in the static form that lowered callers name on `CollectionsKt`. */
fun <T> CollectionsKt_K.p0(iterable: Iterable<T>): T? = iterable.singleOrNull()
