/*
 * Coroutine state machine that submits an appointment booking and updates the view model's ready
 * state. label tracks the resume point: 0 builds the request and calls bookAppointment, 1 receives
 * its response, and 2 returns after the error toast has run. A successful response logs the
 * booking and sets Confirmed, an unsuccessful one only clears loading, and any exception clears
 * loading and shows ShowBookingErrorToast on the main dispatcher.
 */
package app.booking

import app.network.serial.ShopApiService
import com.dorravex.android.ui.BookingViewModel
import com.dorravex.model.api.AppointmentBookingRequestModel
import hk.a
import kotlin.coroutines.Continuation
import retrofit2.Response

class SubmitBookingSuspend(
        @JvmField val viewModel: BookingViewModel, @JvmField val locationId: String, @JvmField val staffId: String,
        @JvmField val serviceId: String, @JvmField val timeSlot: String, completion: Continuation<Any?>?
    ) : Kh.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return SubmitBookingSuspend(viewModel, locationId, staffId, serviceId,
            timeSlot, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as
                SubmitBookingSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Jh.a_2.COROUTINE_SUSPENDED
        val state = viewModel.readyState
        var failed = false
        var response: Any? = null
        when (label) {
            0 -> {
                k4.u_2.U(result)
                try {
                    val endpoint = viewModel.vennEndpoint
                    // The date sent to the API is the toString of the selected date.
                    val date = viewModel.searchState.value.selectedDate.toString()
                    val ready = state.value as ReadyState
                    // Set before bookAppointment so that if the call suspends, resumption enters
                    // case 1 with the response as result.
                    label = 1
                    val request = AppointmentBookingRequestModel(staffId, date, locationId, serviceId,
                        ready.note, timeSlot)
                    response = endpoint.api.bookAppointment(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    failed = true
                }
            }
            1 -> {
                try {
                    // k4.u_2.U runs inside the try, so an exception it raises marks the call as
                    // failed instead of escaping.
                    k4.u_2.U(result)
                    response = result
                } catch (e: Exception) {
                    failed = true
                }
            }
            2 -> {
                k4.u_2.U(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!failed) {
            // Any exception here, including a failed cast, is swallowed and falls through to the
            // failure path below.
            try {
                // Only isSuccessful decides the outcome; when it is false, loading is cleared
                // without logging or a toast.
                if ((response as Response<*>).a.isSuccessful) {
                    viewModel.analyticsRepository.logBooking(timeSlot)
                    state.value = BookingState.Confirmed
                    return Unit
                }
                state.value = (state.value as ReadyState).copy(loading = false)
                return Unit
            } catch (e: Exception) {
            }
        }

        // Any failure resets the ready state and shows an error toast on the main thread.
        state.value = (state.value as ReadyState).copy(loading = false)
        kj.P_2.a
        val mainDispatcher = pj.m.a
        // Set before switching to the main dispatcher so the resume enters case 2 and returns
        // Unit.
        label = 2
        if (kj.F_2.I(mainDispatcher, ShowBookingErrorToast(viewModel, null), this) === suspended) {
            return suspended
        }
        return Unit
    }
}
