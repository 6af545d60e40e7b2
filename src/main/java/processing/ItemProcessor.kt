package processing

import items.Item

/** Processes the items handed to it. */
fun interface ItemProcessor {
    fun process(item: Item)
}
