package n6

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.util.AtomicThrowable
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.utils.SmartList

// kotlin-reflect's and Rx's members the merged AppHelpers calls under another build's names; private ones by
// reflection.

/** Rx: an observer's completion, the held error taken. */
internal fun Observer<*>.a() = onComplete()
internal fun AtomicThrowable.b(): Throwable? = terminate()

/** Whether [descriptor] is a companion object; a class id's outer class. */
internal fun Ii.d_2.l(descriptor: DeclarationDescriptor?): Boolean = DescriptorUtils.isCompanionObject(descriptor)
internal fun ClassId.f(): ClassId? = outerClassId

/** A small list's size; a chain's scopes (private). */
internal val SmartList<*>.a: Int get() = size
@Suppress("UNCHECKED_CAST")
internal val ChainedMemberScope.c: Array<MemberScope>
    get() = ChainedMemberScope::class.java.getDeclaredField("scopes").apply { isAccessible = true }.get(this) as Array<MemberScope>

/** A function class's type parameters and receiver; a type parameter's variance and type; a name's text. */
internal val FunctionClassDescriptor.k: List<TypeParameterDescriptor> get() = declaredTypeParameters
internal fun FunctionClassDescriptor.I0(): ReceiverParameterDescriptor = thisAsReceiverParameter
internal fun TypeParameterDescriptor.D(): Variance = variance
internal fun TypeParameterDescriptor.j(): SimpleType = defaultType
internal fun Name.b(): String = asString()

/** The invoke() descriptor's initialisation and its synthesized parameter names flag. */
@Suppress("UNCHECKED_CAST")
internal fun FunctionInvokeDescriptor.p1(
    extensionReceiver: ReceiverParameterDescriptor?, dispatchReceiver: ReceiverParameterDescriptor?,
    contextReceivers: List<*>, typeParameters: List<*>,
    valueParameters: List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor>,
    returnType: kotlin.reflect.jvm.internal.impl.types.KotlinType?, modality: kotlin.reflect.jvm.internal.impl.descriptors.Modality?,
    visibility: DescriptorVisibility,
) = initialize(
    extensionReceiver, dispatchReceiver, contextReceivers as List<ReceiverParameterDescriptor>,
    typeParameters as List<TypeParameterDescriptor>, valueParameters, returnType, modality, visibility,
)
internal var FunctionInvokeDescriptor.x: Boolean
    get() = hasSynthesizedParameterNames()
    set(value) = setHasSynthesizedParameterNames(value)

/** A message's extensions (its private field set, whose private map holds the values by descriptor). */
internal class ExtensionFields(private val fieldSet: Any) {
    val a: ExtensionValues
        @Suppress("UNCHECKED_CAST")
        get() = ExtensionValues(fieldSet.javaClass.getDeclaredField("fields").apply { isAccessible = true }.get(fieldSet) as Map<Any?, Any?>)
}

/** The values of a message's extensions, by their descriptors. */
internal class ExtensionValues(private val values: Map<Any?, Any?>) {
    fun get(descriptor: ExtensionDescriptorRef): Any? = values[descriptor.raw]
}

/** An extension's (package-private) descriptor; [c] whether the extension repeats. */
internal class ExtensionDescriptorRef(val raw: Any) {
    val c: Boolean get() = raw.javaClass.getDeclaredField("isRepeated").apply { isAccessible = true }.getBoolean(raw)
}

@Suppress("UNCHECKED_CAST")
internal fun GeneratedMessageLite.ExtendableMessage<*>.l(extension: GeneratedMessageLite.GeneratedExtension<*, *>): Boolean =
    (this as GeneratedMessageLite.ExtendableMessage<GeneratedMessageLite.ExtendableMessage<*>>)
        .hasExtension(extension as GeneratedMessageLite.GeneratedExtension<GeneratedMessageLite.ExtendableMessage<*>, Any?>)

@Suppress("UNCHECKED_CAST")
internal fun GeneratedMessageLite.ExtendableMessage<*>.k(extension: GeneratedMessageLite.GeneratedExtension<*, *>): Any? =
    (this as GeneratedMessageLite.ExtendableMessage<GeneratedMessageLite.ExtendableMessage<*>>)
        .getExtension(extension as GeneratedMessageLite.GeneratedExtension<GeneratedMessageLite.ExtendableMessage<*>, Any?>)

/** Checks that [extension] extends this message's type (private). */
internal fun GeneratedMessageLite.ExtendableMessage<*>.o(extension: GeneratedMessageLite.GeneratedExtension<*, *>) {
    val check = GeneratedMessageLite.ExtendableMessage::class.java.declaredMethods.first { it.name == "verifyExtensionContainingType" }
    try {
        check.apply { isAccessible = true }.invoke(this, extension)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}

internal val GeneratedMessageLite.ExtendableMessage<*>.a: ExtensionFields
    get() = ExtensionFields(GeneratedMessageLite.ExtendableMessage::class.java.getDeclaredField("extensions").apply { isAccessible = true }.get(this))

/** An extension's descriptor; one stored element in the extension's type (package-private). */
internal val GeneratedMessageLite.GeneratedExtension<*, *>.d: ExtensionDescriptorRef
    get() = ExtensionDescriptorRef(GeneratedMessageLite.GeneratedExtension::class.java.getDeclaredField("descriptor").apply { isAccessible = true }.get(this))
internal fun GeneratedMessageLite.GeneratedExtension<*, *>.a(element: Any?): Any? =
    GeneratedMessageLite.GeneratedExtension::class.java.getDeclaredMethod("singularFromFieldSetType", Any::class.java)
        .apply { isAccessible = true }.invoke(this, element)
