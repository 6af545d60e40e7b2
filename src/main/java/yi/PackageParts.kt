package yi

/** kotlin-reflect's sources of deserialized members: a package part ([g_2]) and a compiled class ([o_2]). */
typealias g_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource

typealias o_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
