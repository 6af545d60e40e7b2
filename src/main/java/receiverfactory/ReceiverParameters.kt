/*
 * Builds a callable's extension receiver parameter by passing the owner, receiver type and
 * annotations straight to kotlin-reflect's DescriptorFactory; nothing else is added.
 */
package receiverfactory

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Makes a callable's receiver parameter (kotlin-reflect's DescriptorFactory; the store locator hub's kind 14). */
object ReceiverParameters {
    /**
     * The factory's nullable result comes back unchanged, so callers must handle a missing
     * receiver parameter.
     */
    fun create(owner: CallableDescriptor, type: KotlinType?, annotations: Annotations): ReceiverParameterDescriptor? =
        DescriptorFactory.createExtensionReceiverParameterForCallable(owner, type, annotations)
}
