/*
 * Fetches appointments, splits them around the current time into upcoming and past lists, and
 * writes them into readyState only when it already holds an AppointmentsState. A non-successful
 * response just clears the loading flag; any exception is logged, clears loading and shows an
 * error toast on the main dispatcher.
 */
package app.booking

import com.dorravex.android.ui.BookingViewModel
import com.dorravex.model.api.Appointment
import com.dorravex.model.api.AppointmentsResponse
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun BookingViewModel.loadAppointmentsState() {
    val state = readyState
    // Expects time as hours and minutes separated by a colon, e.g. "14:30" becomes 14 h 30 min;
    // malformed text throws and lands in the catch below.
    fun Appointment.toDateTime(): LocalDateTime {
        val timeSplit = this.time.split(":")
        return LocalDate.parse(this.date).atTime(timeSplit[0].toInt(), timeSplit[1].toInt())
    }
    try {
        val result = vennEndpoint.api.getAppointments()
        val response = result.raw()
        val data = result.body()
        if (response.isSuccessful) {

            val appointmentResponse = data

            // now() is read per element, and an appointment at exactly the current instant falls
            // into neither list.
            val upcomingAppointments = appointmentResponse?.appointments?.filter { it.toDateTime() > LocalDateTime.now() }.orEmpty()

            val pastAppointments = appointmentResponse?.appointments?.filter { it.toDateTime() < LocalDateTime.now() }.orEmpty()

            if (state.value is AppointmentsState) {
                state.value = AppointmentsState(loading = false, upcoming = upcomingAppointments, past = pastAppointments)
            }
        } else {
            (state.value as? AppointmentsState)?.let { state.value = it.clearLoading() }
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        (state.value as? AppointmentsState)?.let { state.value = it.clearLoading() }
        withContext(Dispatchers.Main) {
            showErrorToast().show()
        }
    }
}
