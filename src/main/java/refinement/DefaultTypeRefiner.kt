package refinement

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** kotlin-reflect's default type refiner (refines nothing). */
val DefaultTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
