package gj

/** kotlin-reflect's small list. */
typealias f_2 = kotlin.reflect.jvm.internal.impl.utils.SmartList<Any?>
