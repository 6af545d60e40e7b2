package hi

/** kotlin-reflect's callable descriptor. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
