package clickactions

/** A tap with no argument: the home screen bar's store switcher. */
typealias ClickAction = () -> Unit
