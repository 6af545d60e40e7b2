package cc

/** kotlin-reflect's visibility under the name the lowered code gives it. */
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.Visibility
