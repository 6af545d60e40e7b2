package app.reset

/** The value a themed label's "%@" is filled with once a reset is sent (the address it went to). */
class ResetAction(val value: String)
