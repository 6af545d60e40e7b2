package Xi

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor

// kotlin-reflect's type checker pieces under the names the lowered files give them.
typealias i_2 = NewCapturedTypeConstructor
typealias f_2 = KotlinTypeRefiner
