package typeattrs

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes

/** A raw type keeps the flexibility it has; any other is made inflexible by the caller. */
val JavaTypeAttributes.hasOwnFlexibility: Boolean get() = isRaw
