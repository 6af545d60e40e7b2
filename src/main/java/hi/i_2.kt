package hi

/** kotlin-reflect's classifier (a class, type alias or type parameter), as the lowered files name it. */
typealias i_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
