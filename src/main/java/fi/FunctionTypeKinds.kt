package fi

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor

/** The plain function kind ([c]). */
object g_2 {
    @JvmField
    val c: FunctionTypeKind = FunctionTypeKind.Function.INSTANCE
}

/** The suspend function kind ([c]). */
object j_2 {
    @JvmField
    val c: FunctionTypeKind = FunctionTypeKind.SuspendFunction.INSTANCE
}

/** The default extractor ([c]) of a class name's function kind and arity. */
object m {
    @JvmField
    val c: FunctionTypeKindExtractor =
        (FunctionTypeKindExtractor::class.java.getField("Companion").get(null) as FunctionTypeKindExtractor.Companion).getDefault()
}
