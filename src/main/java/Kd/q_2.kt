package Kd

/** The loyalty module's cart state under the name ProductOptionsContent's loyalty constructor gives it. */
typealias q_2 = loyalty.ui.CartState
