package Ad

/** A no-argument callback (the lock screen's view-model actions, a screen's finish). */
typealias k_2 = Function0<Unit>
