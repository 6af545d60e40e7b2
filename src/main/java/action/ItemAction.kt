package action

/** A tapped item's handler (it takes the item), as the lowered sheets and cards name it. */
typealias ItemAction = (Any?) -> Unit
