package Ai

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

// Kotlin metadata's function, property and enum entry messages (kotlin-reflect), under the names the files use.
typealias y_2 = ProtoBuf.Function
typealias G_2 = ProtoBuf.Property
typealias t_2 = ProtoBuf.EnumEntry
