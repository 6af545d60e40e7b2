package hc

/** The Bloomreach (Exponea) tracker under the name the lowered logout uses. */
typealias f_2 = app.exponea.ExponeaTracker
