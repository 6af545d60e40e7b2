package Ai

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** The type's arguments. */
val ProtoBuf.Type.d: List<ProtoBuf.Type.Argument>
    get() = argumentList
