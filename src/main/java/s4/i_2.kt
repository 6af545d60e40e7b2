package s4

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/**
 * An enum class's entry descriptors (kotlin-reflect keeps its own holder private): [e] the deserialized enum class
 * whose supertypes and metadata give its member names.
 */
class i_2(val e: DeserializedClassDescriptor)
