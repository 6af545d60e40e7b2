package actions

/** A tap or request that the list's top bar hands to its screen (toggle the orientation, count the basket, ...). */
typealias UiAction = () -> Unit
