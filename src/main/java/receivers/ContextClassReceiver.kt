package receivers

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A class's context receiver value, with its label (kotlin-reflect's). */
typealias ContextClassReceiver = kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver

/** A context receiver of a class that is no copy of another receiver. */
fun ContextClassReceiver(owner: ClassDescriptor, type: KotlinType, customLabelName: Name?): ContextClassReceiver =
    ContextClassReceiver(owner, type, customLabelName, null)
