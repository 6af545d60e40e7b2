package ki

/** kotlin-reflect's value parameter descriptor under the name the lowered code gives it. */
typealias U_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
