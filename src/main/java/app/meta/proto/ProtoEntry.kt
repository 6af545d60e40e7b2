package app.meta.proto

/** kotlin-reflect's property proto, whose field annotations the merged lambda loads. */
typealias ProtoEntry = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
