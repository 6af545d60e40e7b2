package Ei

/** kotlin-reflect's JVM metadata version, as the lowered files name it. */
typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
