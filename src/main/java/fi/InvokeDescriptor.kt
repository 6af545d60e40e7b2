package fi

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** A new invoke() descriptor in [container] (its constructor is private: by reflection). */
fun f_2(container: DeclarationDescriptor, original: FunctionInvokeDescriptor?, kind: CallableMemberDescriptor.Kind, isSuspend: Boolean): FunctionInvokeDescriptor =
    FunctionInvokeDescriptor::class.java.getDeclaredConstructor(
        DeclarationDescriptor::class.java, FunctionInvokeDescriptor::class.java, CallableMemberDescriptor.Kind::class.java,
        Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }.newInstance(container, original, kind, isSuspend)
