package Wi

import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/** A type checker state that allows type variables (the classic checker's). */
fun M_2(
    isErrorTypeEqualsToAnything: Boolean, isStubTypeEqualsToAnything: Boolean, typeSystemContext: TypeSystemContext,
    preparator: AbstractTypePreparator, refiner: AbstractTypeRefiner,
): TypeCheckerState = TypeCheckerState(isErrorTypeEqualsToAnything, isStubTypeEqualsToAnything, true, typeSystemContext, preparator, refiner)
