package events

/** An item that is handed on to a listener wrapped in an event with a copy of the context's values. */
interface Item

/** An item that has its own event type. */
interface SpecializedItem : Item

open class ItemEvent(@JvmField val item: Item?, @JvmField val values: List<Any?>)

class SpecializedItemEvent(item: SpecializedItem, values: List<Any?>) : ItemEvent(item, values)

/** Told of each item event. */
fun interface EventListener {
    fun onEvent(event: ItemEvent)
}

/** The values that travel with each event. */
class EventContext(@JvmField val values: List<Any?>)

/** The owner of the lists that an event dispatcher is built over. */
interface EventOwner
