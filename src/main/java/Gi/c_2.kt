package Gi

/** kotlin-reflect's protobuf message parser, as the lowered files name it. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.protobuf.Parser<*>
