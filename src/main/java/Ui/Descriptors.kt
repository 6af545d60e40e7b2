package Ui

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

// kotlin-reflect's deserialized descriptors under the names the lowered files give them.
typealias j_2 = DeserializedClassDescriptor
typealias q_2 = DeserializedMemberScope
