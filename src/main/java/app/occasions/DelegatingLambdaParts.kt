@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.occasions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MutableVectorWithMutationTracking
import java.util.WeakHashMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoBasedClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt

// The members DelegatingLambda calls under R8 names: kotlin-reflect's and compose ui's, the public ones handed on,
// the private ones read by reflection on the library's own fields and methods.

private fun Any.declared(owner: Class<*>, field: String): Any? =
    owner.getDeclaredField(field).apply { isAccessible = true }.get(this)

private fun Any.call(owner: Class<*>, method: String, vararg args: Pair<Class<*>, Any?>): Any? =
    owner.getDeclaredMethod(method, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
        .invoke(this, *args.map { it.second }.toTypedArray())

/** The scope's own functions (computeDeclaredFunctions). */
internal fun GivenFunctionsMemberScope.h(): List<FunctionDescriptor> =
    call(GivenFunctionsMemberScope::class.java, "computeDeclaredFunctions") as List<FunctionDescriptor>

/** The class whose members the scope gives. */
internal val GivenFunctionsMemberScope.b: ClassDescriptor
    get() = declared(GivenFunctionsMemberScope::class.java, "containingClass") as ClassDescriptor

internal fun ClassDescriptor.w(): TypeConstructor = typeConstructor

internal fun TypeConstructor.g(): Collection<KotlinType> = supertypes

internal fun KotlinType.I(): MemberScope = memberScope

/** getContributedDescriptors with its defaults (bit 1 of [mask] the kind filter's, bit 2 the name filter's). */
@Suppress("UNUSED_PARAMETER")
internal fun w.d_2.A(scope: MemberScope, kindFilter: DescriptorKindFilter?, mask: Int): Collection<DeclarationDescriptor> =
    scope.getContributedDescriptors(
        if (mask and 1 != 0 || kindFilter == null) DescriptorKindFilter.ALL else kindFilter,
        MemberScope.Companion.ALL_NAME_FILTER,
    )

/** generateOverridesInFunctionGroup. */
internal fun OverridingUtil.h(
    name: Name,
    fromSupertypes: Collection<*>,
    fromCurrent: Collection<*>,
    current: ClassDescriptor,
    strategy: OverridingStrategy,
) = generateOverridesInFunctionGroup(
    name,
    fromSupertypes as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>,
    fromCurrent as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>,
    current,
    strategy,
)

/** The scope the substituting scope wraps. */
internal val SubstitutingScope.b: MemberScope
    get() = declared(SubstitutingScope::class.java, "workerScope") as MemberScope

/** The descriptors substituted by the scope's substitutor. */
internal fun SubstitutingScope.i(descriptors: Collection<DeclarationDescriptor>): Collection<DeclarationDescriptor> =
    call(SubstitutingScope::class.java, "substitute", Collection::class.java to descriptors) as Collection<DeclarationDescriptor>

/** The star projection's type parameter. */
internal fun StarProjectionImpl.g(): TypeParameterDescriptor =
    declared(StarProjectionImpl::class.java, "typeParameter") as TypeParameterDescriptor

internal fun TypeParameterDescriptor.c(): KotlinType = StarProjectionImplKt.starProjectionType(this)

internal val BuiltInsPackageFragmentImpl.j: ProtoBasedClassDataFinder get() = classDataFinder

/** The class ids of the fragment's classes, with their metadata. */
internal val ProtoBasedClassDataFinder.e: Map<ClassId, ProtoBuf.Class>
    get() = declared(ProtoBasedClassDataFinder::class.java, "classIdToProto") as Map<ClassId, ProtoBuf.Class>

internal val ClassId.b: FqName get() = relativeClassName

internal fun FqName.e(): FqName = parent()

internal fun FqName.d(): Boolean = isRoot

internal fun ClassId.i(): Name = shortClassName

/** The subcompose layout's slots state. */
internal fun SubcomposeLayoutState.a(): LayoutNodeSubcompositionsState =
    call(SubcomposeLayoutState::class.java, "getState") as LayoutNodeSubcompositionsState

/** The layout node the slots are composed under. */
internal val LayoutNodeSubcompositionsState.a: LayoutNode
    get() = declared(LayoutNodeSubcompositionsState::class.java, "root") as LayoutNode

/** The count of slots kept for reuse. */
internal val LayoutNodeSubcompositionsState.n: Int
    get() = declared(LayoutNodeSubcompositionsState::class.java, "reusableCount") as Int

private val slotStates = WeakHashMap<U0.x_2, Any>()

/** Each slot node's state, as the slot state the lowered code reads ([U0.x_2], its [d] the node's own flag). */
internal val LayoutNodeSubcompositionsState.f: Map<LayoutNode, U0.x_2>
    get() = (declared(LayoutNodeSubcompositionsState::class.java, "nodeToNodeState") as Map<LayoutNode, Any>)
        .mapValues { (_, state) ->
            val active = state.call(state.javaClass, "getActiveState") as MutableState<Any?>
            U0.x_2(active).also { slotStates[it] = state }
        }

/** Whether the slot's content is recomposed on its next measure even when its inputs didn't change. */
internal var U0.x_2.d: Boolean
    get() = slotStates[this]?.let { it.call(it.javaClass, "getForceRecompose") as Boolean } ?: false
    set(value) {
        slotStates[this]?.let { it.call(it.javaClass, "setForceRecompose", Boolean::class.javaPrimitiveType!! to value) }
    }

/** The node's children vector (its folded children). */
internal fun LayoutNode.r(): MutableVectorWithMutationTracking<LayoutNode> =
    declared(LayoutNode::class.java, "_foldedChildren") as MutableVectorWithMutationTracking<LayoutNode>

internal val <T> MutableVectorWithMutationTracking<T>.a: MutableVector<T> get() = vector

internal val MutableVector<*>.c: Int get() = size

internal fun LayoutNode.A(): Boolean = measurePending

/** requestRemeasure, bit 1 of [mask] giving forceRequest its default. */
internal fun LayoutNode.Companion.s0(node: LayoutNode, forceRequest: Boolean, mask: Int) =
    node.requestRemeasure(forceRequest = if (mask and 1 != 0) false else forceRequest)

internal val DeserializedClassDescriptor.n: TypeConstructor get() = typeConstructor

internal val DeserializedClassDescriptor.e: ProtoBuf.Class get() = classProto

internal val DeserializedClassDescriptor.l: DeserializationContext get() = c

internal val DeserializationContext.b: NameResolver get() = nameResolver

internal val ProtoBuf.Class.q: List<ProtoBuf.Function> get() = functionList

internal val ProtoBuf.Class.r: List<ProtoBuf.Property> get() = propertyList

internal val ProtoBuf.Function.f: Int get() = name

internal val ProtoBuf.Property.f: Int get() = name

/** The name at [index] of the metadata strings. */
internal fun i6.a_2.R(resolver: NameResolver, index: Int): Name = NameResolverUtilKt.getName(resolver, index)

/** The scope's classifier names that its own metadata doesn't declare. */
internal fun DeserializedMemberScope.n(): Set<Name>? =
    call(DeserializedMemberScope::class.java, "getNonDeclaredClassifierNames") as Set<Name>?

/** The names of the classes the scope declares. */
internal fun DeserializedMemberScope.m(): Set<Name> = `getClassNames$deserialization`()

/** The scope's members as its metadata holds them. */
internal val DeserializedMemberScope.c: MemberProtos
    get() = MemberProtos(declared(DeserializedMemberScope::class.java, "impl")!!)

/** A deserialized scope's member metadata: [c] its type aliases by name. */
internal class MemberProtos(private val impl: Any) {
    val c: Map<Name, Any?>
        get() = runCatching { impl.declared(impl.javaClass, "typeAliasBytes") as Map<Name, Any?> }
            .getOrElse { (impl.call(impl.javaClass, "getTypeAliasNames") as Set<Name>).associateWith { null } }
}
