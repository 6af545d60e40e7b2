package hi

/** kotlin-reflect's type parameter descriptor, callable kind and modality. */
typealias V_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
typealias z_2 = kotlin.reflect.jvm.internal.impl.descriptors.Modality
