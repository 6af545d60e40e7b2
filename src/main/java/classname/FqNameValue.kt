package classname

/** A Kotlin class's id (kotlin-reflect's ClassId). */
typealias FqNameValue = kotlin.reflect.jvm.internal.impl.name.ClassId
