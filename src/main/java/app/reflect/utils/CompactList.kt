package app.reflect.utils

/** kotlin-reflect's list that holds one element without an array. */
typealias CompactList<E> = kotlin.reflect.jvm.internal.impl.utils.SmartList<E>
