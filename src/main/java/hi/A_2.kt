package hi

typealias A_2 = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
