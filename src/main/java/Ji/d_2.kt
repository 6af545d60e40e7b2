/*
 * Wraps a type substitution so that each projection it yields goes on to substituteProjection,
 * together with the type parameter that the key's constructor declares. The approximation flag is
 * fixed when the wrapper is built.
 */
package Ji

import app.ui.util.substituteProjection
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/** A substitution whose projections are captured where they conflict with the parameter's variance. */
class d_2(substitution: TypeSubstitution, private val needApproximation: Boolean) : DelegatedTypeSubstitution(substitution) {
    /**
     * Answers with the flag given at construction, not with the delegate's own setting.
     */
    override fun approximateContravariantCapturedTypes(): Boolean = needApproximation

    /**
     * A null from the delegate is returned unchanged, and a key whose constructor declares no type
     * parameter passes null as the descriptor.
     */
    override fun get(key: KotlinType): TypeProjection? =
        super.get(key)?.let { substituteProjection(it, key.constructor.declarationDescriptor as? TypeParameterDescriptor) }
}
