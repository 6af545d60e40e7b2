package app.ui.support

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The hub's shared reflection members, as the JVM's record reflection gives them: a record's
 * component names, its canonical constructor and a component's accessor. The runtime version is
 * the subclass's own.
 */
abstract class UiHelpersDefault : UiHelpers() {
    private fun components(type: Class<*>): Array<*> =
        Class::class.java.getMethod("getRecordComponents").invoke(type) as Array<*>

    private fun component(item: Any?, name: String): Any? = item!!.javaClass.getMethod(name).invoke(item)

    override fun accessorFor(type: Class<*>, field: Field): Method = type.getMethod(field.name)

    override fun constructorFor(type: Class<*>): Constructor<*> =
        type.getDeclaredConstructor(*components(type).map { component(it, "getType") as Class<*> }.toTypedArray())

    override fun namesFor(type: Class<*>): Array<String> =
        components(type).map { component(it, "getName") as String }.toTypedArray()

    override fun accepts(type: Class<*>): Boolean =
        Class::class.java.getMethod("isRecord").invoke(type) as Boolean
}
