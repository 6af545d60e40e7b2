package typeattrs

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility

/** kotlin-reflect's Java type attributes (raw flag and flexibility). */
typealias TypeAttr = JavaTypeAttributes

typealias TypeFlexibility = JavaTypeFlexibility

/** A raw type keeps the flexibility it has; any other is made inflexible by the caller. */
val TypeAttr.hasOwnFlexibility: Boolean get() = isRaw
