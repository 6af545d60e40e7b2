package ii

/** kotlin-reflect's annotations of a descriptor. */
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
