@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

// The library members that LogMessageSupplier calls under its own names.

/** The deserializer's context (its private c). */
val MemberDeserializer.context: DeserializationContext
    get() = MemberDeserializer::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as DeserializationContext

/** The proto container of a declaration, or null when it is neither a package nor a deserialized class. */
fun MemberDeserializer.containerOf(declaration: DeclarationDescriptor): ProtoContainer? =
    MemberDeserializer::class.java.getDeclaredMethod("asProtoContainer", DeclarationDescriptor::class.java)
        .apply { isAccessible = true }.invoke(this, declaration) as ProtoContainer?

val DeserializationContext.declaration: DeclarationDescriptor
    get() = containingDeclaration

val DeserializationComponents.annotationLoader: AnnotationAndConstantLoader<*, *>
    get() = annotationAndConstantLoader

/** A property's backing-field annotations. */
fun AnnotationAndConstantLoader<*, *>.loadAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?> =
    loadPropertyBackingFieldAnnotations(container, proto)

/** A delegated property's delegate-field annotations. */
fun AnnotationAndConstantLoader<*, *>.loadFlaggedAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?> =
    loadPropertyDelegateFieldAnnotations(container, proto)

/** The drawer's check whether it may change to a value. */
class SwipeState(val confirmStateChange: (DrawerValue) -> Boolean)

@OptIn(ExperimentalMaterialApi::class)
val DrawerState.swipeState: SwipeState
    get() = SwipeState(anchoredDraggableState.confirmValueChange)
