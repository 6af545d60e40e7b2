package Si

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

/** kotlin-reflect's proto containers: a class's ([t_2]) and a package's ([u_2]). */
typealias t_2 = ProtoContainer.Class

typealias u_2 = ProtoContainer.Package
