package names

// kotlin-reflect's names under the names the store locator hub (app.storelocator.SwitchedFunction0) gives them.

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
typealias Name = kotlin.reflect.jvm.internal.impl.name.Name

/** Special names. */
object SpecialNames {
    /** The special name of a context receiver, by its position among the function's context receivers. */
    fun contextReceiverName(index: Int): Name = Name.special("<\$context_receiver_$index>")
}
