package Si

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

// kotlin-reflect's type deserializer and its deserialization components under the names the lowered files give them.

typealias C_2 = TypeDeserializer

typealias j_2 = DeserializationComponents
