package k0

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A library composable called in its compiled form, with the composer and the change and default
 * flags that the lowered code passes (Kotlin source cannot name that form). [lead] picks an
 * overload by its first parameter types, and the call by its count of arguments.
 */
internal class Lowered(owner: String, name: String, vararg lead: Class<*>) {
    private val methods: List<Method> = Class.forName(owner).methods.filter { m ->
        m.name == name && lead.indices.all { m.parameterTypes.getOrNull(it) == lead[it] }
    }

    // Class.methods lists overloads in no fixed order, so the call takes the one of its arity.
    operator fun invoke(vararg args: Any?): Any? =
        try {
            methods.first { it.parameterCount == args.size }.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
}
