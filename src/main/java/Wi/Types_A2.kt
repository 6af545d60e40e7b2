package Wi

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl

// kotlin-reflect's types under the names the lowered files give them.
typealias w_2 = KotlinType
typealias Y_2 = StarProjectionImpl
