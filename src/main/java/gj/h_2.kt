package gj

import kotlin.reflect.jvm.internal.impl.utils.SmartSet

/** kotlin-reflect's small set, empty. */
fun <T> h_2(): SmartSet<T> = SmartSet.create()
