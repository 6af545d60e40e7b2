package Tc

/** A click callback of the account and settings composables. */
typealias a_2 = Function0<Unit>
