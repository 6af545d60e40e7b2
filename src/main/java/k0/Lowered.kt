package k0

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A library composable called in its compiled form, with the composer and the change and default
 * flags that the lowered code passes (Kotlin source cannot name that form). [lead] picks an
 * overload by its first parameter types.
 */
internal class Lowered(owner: String, name: String, vararg lead: Class<*>) {
    private val method: Method = Class.forName(owner).methods.first { m ->
        m.name == name && lead.indices.all { m.parameterTypes.getOrNull(it) == lead[it] }
    }

    operator fun invoke(vararg args: Any?): Any? =
        try {
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
}
