package jvmbuiltins

/** kotlin-reflect's JVM built-ins (the hub's kind 2 computes their settings once). */
typealias JvmBuiltIns = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
