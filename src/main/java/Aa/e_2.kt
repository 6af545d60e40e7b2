package Aa

/** An address's edit tap. */
typealias e_2 = Function0<Unit>
