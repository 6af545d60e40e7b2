package Wi

import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

// kotlin-reflect's unwrapped and lazily wrapped types under the names the lowered files give them.
typealias d0 = UnwrappedType
typealias y_2 = LazyWrappedType
