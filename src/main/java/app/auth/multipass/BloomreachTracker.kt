package app.auth.multipass

/** Bloomreach (the Exponea SDK): its key and the product properties, as the analytics tracker names them. */
typealias BloomreachTracker = app.exponea.ExponeaTracker
