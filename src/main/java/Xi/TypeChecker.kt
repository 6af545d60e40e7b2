package Xi

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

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
