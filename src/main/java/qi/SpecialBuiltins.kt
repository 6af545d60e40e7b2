package qi

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.name.Name

/** SpecialGenericSignatures' companion (its static field; the name Companion means the nested class here). */
private val signatures = SpecialGenericSignatures::class.java.getField("Companion").get(null) as SpecialGenericSignatures.Companion

/** kotlin-reflect's special generic signatures: [i] signature to JVM name, [j] the builtins' original short names. */
object H_2 {
    @JvmField
    val i: Map<String, Name> = signatures.getSIGNATURE_TO_JVM_REPRESENTATION_NAME()

    @JvmField
    val j: Set<Name> = signatures.getORIGINAL_SHORT_NAMES()
}

/** kotlin-reflect's builtin special properties: [a] property fq name to JVM getter name, [d] their short names. */
object g_2 {
    @JvmField
    val a: Map<*, Name> = BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP()

    @JvmField
    val d: Set<Name> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()
}

/** [b]: whether a builtin method of this name takes erased value parameters in Java. */
object f_2 {
    @JvmStatic
    fun b(name: Name): Boolean = BuiltinMethodsWithSpecialGenericSignature.INSTANCE.getSameAsBuiltinMethodWithErasedValueParameters(name)
}

/** The overridden-member tests that the special builtin lookups hand to firstOverridden. */
object e_2 {
    /** A property with a builtin special fq name. */
    @JvmField
    val d: (CallableMemberDescriptor) -> Boolean = { ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(it) }

    /** The same test for a property or its accessor. */
    @JvmField
    val f: (CallableMemberDescriptor) -> Boolean = { ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(it) }

    /** A function that the JVM names otherwise. */
    @JvmField
    val g: (CallableMemberDescriptor) -> Boolean =
        { BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(it as SimpleFunctionDescriptor) }

    /** A builtin with a special generic signature. */
    @JvmField
    val h: (CallableMemberDescriptor) -> Boolean =
        { KotlinBuiltIns.isBuiltIn(it) && BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(it) != null }
}
