package Ai

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** Kotlin metadata's type message (kotlin-reflect), under the name the files use. */
typealias Q_2 = ProtoBuf.Type

/** The type's arguments. */
val Q_2.d: List<ProtoBuf.Type.Argument>
    get() = argumentList
