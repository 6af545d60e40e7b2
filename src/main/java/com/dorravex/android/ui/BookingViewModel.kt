package com.dorravex.android.ui

import app.analytics.VennAnalyticsTracker
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.booking.CalendarState
import app.booking.LoadBookingsContinuation
import app.booking.SyncDailyLogsContinuation
import service.BookingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pricing.VennConfig
import pricing.VennSharedPreferences
import java.time.LocalDate

class BookingViewModel(
    application: Application,
    val preferences: VennSharedPreferences,
    vennConfig: VennConfig,
    val vennEndpoint: BookingService,
    val analyticsRepository: VennAnalyticsTracker
) :
    AndroidViewModel(application) {

    val today: LocalDate = LocalDate.now()

    val searchState = mutableStateOf(CalendarState())

    val readyState = mutableStateOf<BookingState?>(BookingState.Ready())

    var dateSelectable = false

    init {
        viewModelScope.launch {
            LoadBookingsContinuation(this@BookingViewModel)
        }

        // Log sync runs on the IO dispatcher, in parallel with the booking load above.
        viewModelScope.launch(Dispatchers.IO) {
            SyncDailyLogsContinuation(this@BookingViewModel)
        }
    }

    fun selectDate(it: LocalDate) {
        // Ignored until dateSelectable is set, and for any day before the current date; today
        // itself is accepted.
        if (!dateSelectable || it < LocalDate.now()) return

        searchState.value = searchState.value.copy(selectedDate = it)
    }

    fun setNote(content: String) {
        // Requires readyState to hold a Ready; null or any other state throws ClassCastException.
        readyState.value = (readyState.value as BookingState.Ready).copy(note = content)
    }
}
