package Ci

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

/** kotlin-reflect's name resolver of a class's metadata strings, under the name the lowered files give it. */
typealias f_2 = NameResolver
