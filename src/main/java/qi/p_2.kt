package qi

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities

/** JavaDescriptorVisibilities: [d] its mapping of Java visibilities (a private field there, read by reflection). */
object p_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val d: Map<Visibility, DescriptorVisibility> by lazy {
        JavaDescriptorVisibilities::class.java.getDeclaredField("visibilitiesMapping")
            .apply { isAccessible = true }.get(null) as Map<Visibility, DescriptorVisibility>
    }
}
