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
) {
    companion object {
        /** A copy as the lowered account screen makes it: bits 2, 4 and 8 of [mask] keep showLogout, isGuestProfileAndLoggedIn and handleScreenEvent; the name is kept. */
        fun a(state: ViewState, showLogout: Boolean?, isGuestProfileAndLoggedIn: Boolean, handleScreenEvent: BasketEvent?, mask: Int) = state.copy(
            showLogout = if (mask and 2 != 0) state.showLogout else showLogout,
            isGuestProfileAndLoggedIn = if (mask and 4 != 0) state.isGuestProfileAndLoggedIn else isGuestProfileAndLoggedIn,
            handleScreenEvent = if (mask and 8 != 0) state.handleScreenEvent else handleScreenEvent,
        )
    }
}
