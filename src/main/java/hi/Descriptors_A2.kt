package hi

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

// kotlin-reflect's descriptors (its descriptors package) under the names the lowered files give them.
typealias d_2 = CallableMemberDescriptor
typealias v_2 = FunctionDescriptor
typealias l = DeclarationDescriptor
typealias N_2 = PropertyDescriptor
