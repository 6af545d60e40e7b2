package account.ui

import events.BasketEvent

/**
 * Every field has a default, so ViewState() is a valid initial state.
 */
data class ViewState(
    val name: String = "",
    val showLogout: Boolean? = null,
    val isGuestProfileAndLoggedIn: Boolean = false,
    val handleScreenEvent: BasketEvent? = null
)
