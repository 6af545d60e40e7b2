package hi

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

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
