package app.booking

import com.dorravex.model.config.DailyLog

/**
 * The booking form: being filled in (ReadyState: whether it is being sent, and the customer's
 * note), or sent.
 */
sealed class BookingState {
    object Confirmed : BookingState()
}

/** The customer's daily logs as the booking screen lists them, and whether they are still loading. */
data class BookingStateDailyLogs(
    val bookings: List<DailyLog>,
    val loading: Boolean,
)
