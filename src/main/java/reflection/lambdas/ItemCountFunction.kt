/*
 * Exposes a function returning the size of a ProtoBuf.Type's d member.
 */
package reflection.lambdas

import Ai.d
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

internal val ItemCountFunction: (ProtoBuf.Type) -> Int = { state -> state.d.size }
