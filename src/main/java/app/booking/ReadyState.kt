/*
 * Booking state holding a loading flag and optional note, printed as Ready(...).
 */
package app.booking

data class ReadyState (
    val loading:Boolean = false,
    val note:String? = null
) : BookingState() {
    override fun toString(): String = "Ready(loading=$loading, note=$note)"
}
