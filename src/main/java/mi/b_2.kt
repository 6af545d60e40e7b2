package mi

/** kotlin-reflect's compiled Kotlin class, as the lowered files name it. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
