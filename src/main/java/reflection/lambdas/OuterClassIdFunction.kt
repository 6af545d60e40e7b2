/*
 * Wraps ClassId.getOuterClassId as a function value, yielding null for top-level classes.
 */
package reflection.lambdas

import org.jetbrains.kotlin.name.ClassId

internal val OuterClassIdFunction: (ClassId) -> ClassId? = ClassId::getOuterClassId
