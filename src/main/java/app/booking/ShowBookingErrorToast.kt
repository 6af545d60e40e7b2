/*
 * Suspend lambda that shows a fixed error toast using the booking view model's Application context
 * and returns that Toast. create builds a fresh copy bound to the given continuation, and invoke
 * runs that copy at once, so each call starts from a new instance.
 */
package app.booking

import android.app.Application
import android.widget.Toast
import com.dorravex.android.ui.BookingViewModel
import kotlin.coroutines.Continuation

class ShowBookingErrorToast(
        @JvmField val model: BookingViewModel, completion: Continuation<Any?>?
    ) : Kh.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ShowBookingErrorToast(model, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as ShowBookingErrorToast).
        invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        k4.u_2.U(result)

        // Duration 0 is Toast.LENGTH_SHORT.
        val toast = Toast.makeText(model.getApplication<Application>(), "Something went wrong, please try again",
            0)
        toast.show()
        return toast
    }
}
