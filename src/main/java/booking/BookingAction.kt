package booking

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.LocalDate

/** The booking sheet's calendar state, as the auth hub's booking kind (21) names it: the day last tapped, none at first. */
class BookingController {
    var selectedDate: LocalDate? by mutableStateOf(null)
}

/** A day tapped in the booking sheet's calendar becomes the selected date. */
class BookingAction(private val controller: BookingController, private val kind: Int) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        controller.selectedDate = date
    }
}
