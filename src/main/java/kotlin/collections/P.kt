package kotlin.collections

/** [P]: the list's first half (a batch too large to send is split). */
fun <T> CollectionsKt_K.P(list: List<T>): List<T> = list.subList(0, list.size / 2)
