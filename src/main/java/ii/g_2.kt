package ii

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/** No annotations ([a]: kotlin-reflect's empty annotations, held in its companion's private field). */
object g_2 {
    @JvmField
    val a: Annotations = Class.forName(Annotations::class.java.name + "\$Companion").getDeclaredField("EMPTY")
        .apply { isAccessible = true }.get(null) as Annotations
}
