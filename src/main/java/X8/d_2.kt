package X8

/** kotlin-reflect's Kotlin class finder, as the lowered files name it. */
typealias d_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
