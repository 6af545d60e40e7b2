package app.booking

/** The booking view model under the name the booking form (BookingContent.kt) gives it. */
typealias CreateBookingViewModel = com.dorravex.android.ui.BookingViewModel

/** The booking form's date state: the view model's searchState value (selectedDate is the chosen day). */
typealias BookingUiState = CalendarState
