package Ai

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** kotlin-reflect's metadata visibility and member kind. */
typealias f0 = ProtoBuf.Visibility
typealias z_2 = ProtoBuf.MemberKind
