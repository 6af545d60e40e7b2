package Gi

/** kotlin-reflect's (shaded protobuf) extendable message and extension. */
typealias l = kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<*>
typealias n_2 = kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<*, *>
