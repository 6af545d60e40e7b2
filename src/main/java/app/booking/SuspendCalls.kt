package app.booking

import app.network.serial.ShopApiService
import com.dorravex.model.api.AppointmentBookingRequestModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The booking call with the caller's continuation, as lowered code makes it; may return COROUTINE_SUSPENDED. */
fun ShopApiService.bookAppointment(body: AppointmentBookingRequestModel, completion: Continuation<Any?>): Any? =
    suspend { bookAppointment(body) }.startCoroutineUninterceptedOrReturn(completion)
