package ui

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Defaults of the supertype traversal. */
object ScopeDefaults {
    /** No flags. */
    const val FLAGS = 0
}

/** Mappings of the supertype traversal. */
object FragmentOptions {
    /** A supertype's class, or null when its constructor names no class. */
    val SUPERTYPE_CLASS: (KotlinType) -> ClassDescriptor? = { it.constructor.declarationDescriptor as? ClassDescriptor }
}
