package Bi

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

/** [f]: the built-ins' metadata version this reflection reads. */
object a_2 {
    @JvmField
    val f: BuiltInsBinaryVersion = BuiltInsBinaryVersion.INSTANCE
}

/** [a]: registers the built-ins' protobuf extensions. */
object b_2 {
    @JvmStatic
    fun a(registry: ExtensionRegistryLite) = BuiltInsProtoBuf.registerAllExtensions(registry)
}
