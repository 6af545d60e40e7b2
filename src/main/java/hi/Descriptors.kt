package hi

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.types.SimpleType

// kotlin-reflect's descriptors (its descriptors package) under the names the lowered files give them.
typealias d_2 = CallableMemberDescriptor
typealias v_2 = FunctionDescriptor
typealias l = DeclarationDescriptor
typealias N_2 = PropertyDescriptor

// kotlin-reflect's descriptors under the names the hub app.ui.support2.UiHelpers gives them.
typealias k_2 = ConstructorDescriptor
typealias f_2 = ClassDescriptor
typealias B_2 = MultiFieldValueClassRepresentation<SimpleType>
typealias p_2 = DescriptorVisibility
typealias g_2 = ClassKind

/** DescriptorVisibilities: [f] the descriptor visibility of a visibility. */
object q_2 {
    @JvmStatic
    fun f(visibility: Visibility): DescriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(visibility)

    /** The descriptor visibilities: private, private to this, protected, internal, public, local. */
    @JvmField val a: DescriptorVisibility = DescriptorVisibilities.PRIVATE
    @JvmField val b: DescriptorVisibility = DescriptorVisibilities.PRIVATE_TO_THIS
    @JvmField val c: DescriptorVisibility = DescriptorVisibilities.PROTECTED
    @JvmField val d: DescriptorVisibility = DescriptorVisibilities.INTERNAL
    @JvmField val e: DescriptorVisibility = DescriptorVisibilities.PUBLIC
    @JvmField val f: DescriptorVisibility = DescriptorVisibilities.LOCAL
}
