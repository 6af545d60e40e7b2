package Ai

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** Kotlin metadata's class kind and a function's value parameter, as the lowered files name them. */
typealias i_2 = ProtoBuf.Class.Kind

typealias Z_2 = ProtoBuf.ValueParameter
