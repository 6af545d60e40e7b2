package app.booking

import com.dorravex.model.config.DailyLog

/** The booking form: being filled in (with the customer's note, and whether it is being sent), or sent. */
sealed class BookingState {
    data class Ready(
        val note: String? = null,
        val isLoading: Boolean = false,
    ) : BookingState()

    object Confirmed : BookingState()
}

/** The customer's daily logs as the booking screen lists them, and whether they are still loading. */
data class BookingStateDailyLogs(
    val bookings: List<DailyLog>,
    val loading: Boolean,
)
