package hi

/** kotlin-reflect's source element statics under the name the lowered descriptors use ([a]: no source). */
object Q_2 {
    @JvmField
    val a: kotlin.reflect.jvm.internal.impl.descriptors.SourceElement = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE
}
