package reflection

typealias JavaClassWrapper = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
