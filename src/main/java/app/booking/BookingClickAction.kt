package app.booking

/** The booking confirmation's clicks: kind 3 (the close icon) and kind 4 (DONE) leave the screen. */
class BookingClickAction(private val fragment: BookingFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3, 4 -> fragment.router.goBack()
        }
    }
}
