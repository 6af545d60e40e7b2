/*
 * Holds the appointments screen's data: a loading flag plus upcoming and past lists. clearLoading
 * returns a copy with the flag off and both lists kept.
 */
package app.booking

import com.dorravex.model.api.Appointment

data class AppointmentsState(val loading: Boolean, val upcoming: List<Appointment>, val past: List<Appointment>) : BookingState() {
   fun clearLoading(): AppointmentsState {
      return copy(loading = false)
   }

   override fun toString(): String {
      return "Appointments(loading=$loading, upcoming=$upcoming, past=$past)"
   }
}
