package Ui

/** kotlin-reflect's lazily loaded annotations under the name the lowered enum entries use. */
typealias a_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
