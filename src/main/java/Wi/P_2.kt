/*
 * Exposes kotlin-reflect's TypeConstructorSubstitution companion through one static field.
 */
package Wi

import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution

/** [b]: kotlin-reflect's TypeConstructorSubstitution factory. */
object P_2 {
    @JvmField
    val b: TypeConstructorSubstitution.Companion = TypeConstructorSubstitution.Companion
}
