@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package k0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.changelist.Operation

/*
 * The composer members that a lowered ReusableContentHost body reads (the host's reusable group and its
 * deactivateToEndGroup inlined: ScreenLambda2 kind 28). They are private fields and methods of the runtime's
 * ComposerImpl, reached by reflection on the real members.
 */

private fun Any.field(name: String): java.lang.reflect.Field =
    generateSequence<Class<*>>(javaClass) { it.superclass }
        .firstNotNullOf { c -> runCatching { c.getDeclaredField(name) }.getOrNull() }
        .apply { isAccessible = true }

private fun Any.read(name: String): Any? = field(name).get(this)

private fun Any.call(name: String, vararg args: Any?): Any? =
    javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args)

/** startReusableGroup with the reusable content host's key. */
fun Composer.Y(data: Any?) = startReusableGroup(207, data)

/** The count of nodes emitted in the current group (groupNodeCount). */
val Composer.k: Int get() = read("groupNodeCount") as Int

/** skipReaderToGroupEnd: moves the slot reader past the current group without recomposing it. */
fun Composer.O() {
    call("skipReaderToGroupEnd")
}

/** The composer's slot reader. */
val Composer.F: SlotReaderView get() = SlotReaderView(read("reader")!!)

/** The composer's change list writer. */
val Composer.L: ChangeListWriterView get() = ChangeListWriterView(read("changeListWriter")!!)

/** The pending invalidations, ordered by group location. */
val Composer.r: MutableList<Any?> get() = read("invalidations") as MutableList<Any?>

/** Whether the composer is reusing a deactivated group. */
var Composer.x: Boolean
    get() = read("reusing") as Boolean
    set(value) = field("reusing").setBoolean(this, value)

/** The group being reused, -1 for none. */
var Composer.y: Int
    get() = read("reusingGroup") as Int
    set(value) = field("reusingGroup").setInt(this, value)

/** SlotReader: g the current group, h its end, i the parent group; m() skips to the group end. */
class SlotReaderView(reader: Any) {
    private val reader = reader as androidx.compose.runtime.SlotReader
    val g: Int get() = reader.currentGroup
    val h: Int get() = reader.currentEnd
    val i: Int get() = reader.parent
    fun m() = reader.skipToGroupEnd()
}

/** ComposerChangeListWriter: d() realizes the pending slot table location, b is its change list. */
class ChangeListWriterView(private val writer: Any) {
    fun d(useParentSlot: Boolean) {
        writer.call("pushSlotTableOperationPreamble", useParentSlot)
    }
    val b: ChangeListView get() = ChangeListView(writer.call("getChangeList")!!)
}

/** ChangeList: b is its operation stack. */
class ChangeListView(private val changeList: Any) {
    val b: OperationsView get() = OperationsView(changeList.read("operations") as androidx.compose.runtime.changelist.Operations)
}

/** Operations: c0 pushes an operation that takes no arguments. */
class OperationsView(operations: Any) {
    private val operations = operations as androidx.compose.runtime.changelist.Operations
    fun c0(operation: Any) = operations.push(operation as Operation)
}

/** composeRuntimeError: throws the runtime's internal error with the message. */
fun d_2.x(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)

/** Drops the invalidations of the groups from start to end (the runtime's removeRange). */
fun d_2.r(invalidations: MutableList<Any?>, start: Int, end: Int) {
    Class.forName("androidx.compose.runtime.ComposerKt")
        .getDeclaredMethod("removeRange", List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(null, invalidations, start, end)
}
