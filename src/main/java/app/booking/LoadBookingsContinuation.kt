/*
 * Publishes the daily logs stored in preferences as bookings, with loading cleared.
 */
package app.booking

import com.dorravex.android.ui.BookingViewModel

suspend fun BookingViewModel.loadBookings() {
    val state = bookingsState
    state.value = BookingStateDailyLogs(bookings = preferences.dailyLogs, loading = false)
}
