package app.booking

data class AppointmentsState(val loading: Boolean, val upcoming: List<Any>, val past: List<Any>) : UiState() {
   /**
    * Returns a copy with loading false and both lists unchanged.
    */
   fun clearLoading(): AppointmentsState {
      return copy(loading = false)
   }

   override fun toString(): String {
      return "Appointments(loading=$loading, upcoming=$upcoming, past=$past)"
   }
}
