package com.dorravex.android.ui

import app.analytics.VennAnalyticsTracker
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.booking.BookingState
import app.booking.BookingStateDailyLogs
import app.booking.CalendarState
import app.booking.ReadyState
import app.booking.loadBookings
import app.booking.syncDailyLogs
import service.BookingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dorravex.model.config.DailyLog
import pricing.VennConfig
import pricing.VennSharedPreferences
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import android.widget.Toast
import app.booking.SubmitBookingSuspend
import com.dorravex.model.theme.booking.Choice

class BookingViewModel(
    application: Application,
    val preferences: VennSharedPreferences,
    val configProvider: VennConfig,
    val vennEndpoint: BookingService,
    val analyticsRepository: VennAnalyticsTracker
) :
    AndroidViewModel(application) {

    val today: LocalDate = LocalDate.now()

    val searchState = mutableStateOf(CalendarState())

    val readyState = mutableStateOf<BookingState?>(ReadyState())

    var dateSelectable = false

    /** The customer's daily logs, null until they are loaded. */
    val bookingsState = mutableStateOf<BookingStateDailyLogs?>(null)

    init {
        viewModelScope.launch {
            loadBookings()
        }

        // Log sync runs on the IO dispatcher, in parallel with the booking load above.
        viewModelScope.launch(Dispatchers.IO) {
            syncDailyLogs()
        }
    }

    fun selectDate(it: LocalDate) {
        // Ignored until dateSelectable is set, and for any day before the current date; today
        // itself is accepted.
        if (!dateSelectable || it < LocalDate.now()) return

        searchState.value = searchState.value.copy(selectedDate = it)
    }

    /** Shows these daily logs as the loaded list. */
    fun refreshBookings(logs: List<DailyLog>) {
        bookingsState.value = BookingStateDailyLogs(bookings = logs, loading = false)
    }

    fun setNote(content: String) {
        // Requires readyState to hold a Ready; null or any other state throws ClassCastException.
        readyState.value = (readyState.value as ReadyState).copy(note = content)
    }

    /** A day as the booking form's date chips read it (short day name, month, zero-padded day). */
    fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("eee, MMM dd"))

    /**
     * The booking form's request: without a store, a time of day or a duration a toast asks for them;
     * otherwise the form shows loading and the booking is sent (the meeting type is optional).
     */
    fun requestAppointment(duration: String?, storeId: String?, timeOfDay: String?, choice: Choice?) {
        if (storeId == null || duration == null || timeOfDay == null) {
            Toast.makeText(getApplication(), getApplication<Application>().getString(2131953072), Toast.LENGTH_SHORT).show()
            return
        }
        readyState.value = (readyState.value as ReadyState).copy(true)
        kj.F_2.A(viewModelScope, Dispatchers.IO, null,
            SubmitBookingSuspend(this, storeId, choice?.labelText.orEmpty(), duration, timeOfDay, null), 2)
    }
}
