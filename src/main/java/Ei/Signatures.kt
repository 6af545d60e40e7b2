@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Ei

// kotlin-reflect's JVM member signatures: a method (e_2) and a field (d_2).
typealias e_2 = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method
typealias d_2 = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field
