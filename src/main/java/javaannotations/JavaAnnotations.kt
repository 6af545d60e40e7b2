package javaannotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.name.Name

// kotlin-reflect's Java annotation descriptors under the names the store locator hub (kinds 26 and 27) gives them.

/** Maps Java targets and retentions to Kotlin's (kotlin-reflect's mapper; its module-internal parts by reflection). */
object JavaTargetMapper {
    private val mapper = JavaAnnotationTargetMapper::class.java

    /** Kotlin's retention of each Java retention name. */
    @Suppress("UNCHECKED_CAST")
    val retentionNameMapping: Map<String, KotlinRetention>
        get() = mapper.getDeclaredField("retentionNameList").apply { isAccessible = true }.get(null) as Map<String, KotlinRetention>

    /** The Kotlin targets of Java target arguments, as an array value. */
    fun mapTargets(arguments: List<JavaAnnotationArgument>): ConstantValue<*>? =
        mapper.getMethod("mapJavaTargetArguments\$descriptors_jvm", List::class.java).invoke(JavaAnnotationTargetMapper.INSTANCE, arguments) as ConstantValue<*>?
}

/** The argument names of the mapped annotations (the mapper's, read by reflection: they are module-internal). */
object AnnotationArgumentNames {
    private fun read(getter: String): Name =
        JavaAnnotationMapper::class.java.getMethod(getter).invoke(JavaAnnotationMapper.INSTANCE) as Name

    val retentionValue: Name get() = read("getRETENTION_ANNOTATION_VALUE\$descriptors_jvm")
    val targetValue: Name get() = read("getTARGET_ANNOTATION_ALLOWED_TARGETS\$descriptors_jvm")
}
