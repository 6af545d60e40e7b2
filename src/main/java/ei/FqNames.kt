package ei

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** The built-in annotations that mark a function type: [p] an extension receiver, [q] context receivers, [r] a parameter's name. */
object m {
    @JvmField
    val p: FqName = StandardNames.FqNames.extensionFunctionType

    @JvmField
    val q: FqName = StandardNames.FqNames.contextFunctionTypeParams

    @JvmField
    val r: FqName = StandardNames.FqNames.parameterName
}

/** Standard names: [e] the context-receiver annotation's count argument. */
object n_2 {
    @JvmField
    val e: Name = StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME
}
