package Sc

/** The notifications permission screen's allow tap (the notifications step's action). */
typealias b_2 = Function0<Unit>
