package hi

typealias M_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
