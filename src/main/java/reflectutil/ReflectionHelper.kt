package reflectutil

import java.lang.reflect.Constructor

object ReflectionHelper {
    /** The constructor as Gson names it in its messages. */
    @JvmStatic
    fun describe(constructor: Constructor<*>): String =
        com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
}
