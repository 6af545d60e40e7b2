package hi

/** kotlin-reflect's class or package fragment descriptor. */
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
