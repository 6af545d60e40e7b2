package kotlin.reflect.jvm.internal.impl.metadata.deserialization

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/** kotlin-reflect's getExtensionOrNull as an extension (its shaded jar shows Kotlin only the static form). */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>,
): T? = ProtoBufUtilKt.getExtensionOrNull(this, extension)
