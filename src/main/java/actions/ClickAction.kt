package actions

/** A tap with no argument, under the name the merged n6 IconButton takes it by. */
typealias ClickAction = () -> Unit
