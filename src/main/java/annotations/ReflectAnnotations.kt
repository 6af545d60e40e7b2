package annotations

// kotlin-reflect's annotation descriptors under the names the store locator hub (app.storelocator.SwitchedFunction0) gives them.

/** A declaration's annotations: EMPTY, none (kotlin-reflect's, from its companion, which Kotlin does not see as one). */
object Annotations {
    private val type = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations::class.java

    val EMPTY: kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
        get() = type.getField("Companion").get(null).let { it.javaClass.getMethod("getEMPTY").invoke(it) }
            as kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
}
