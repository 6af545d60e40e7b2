package Xi

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** kotlin-reflect's classic type system context (an object) and type preparator. */
typealias m = kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
typealias e_2 = KotlinTypePreparator

/** The classic type system context, the default type preparator and type refiner ([a] each). */
object m_ {
    @JvmField
    val a: kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext =
        kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE
}

object e_2_ {
    @JvmField
    val a: KotlinTypePreparator = KotlinTypePreparator.Default.INSTANCE
}

object f_2_ {
    @JvmField
    val a: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
}
