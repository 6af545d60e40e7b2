// An R8-renamed member of the stdlib's KClass that decompiled files call (in a package every
// Kotlin file imports, as the callers name it through kotlin.jvm.internal.J_2 without an import).
package kotlin.jvm

import kotlin.reflect.KClass

/** `simpleName`. */
fun KClass<*>.f(): String? = simpleName
