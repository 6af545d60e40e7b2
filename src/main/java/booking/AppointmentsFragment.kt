package booking

/** The appointments (booking) screen, as the screen sections name it. */
typealias AppointmentsFragment = app.booking.BookingFragment
