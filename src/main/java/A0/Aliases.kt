package A0

/** Another build's obfuscated name of a two-argument callback (an add-to-bag or add-to-basket tap). */
typealias g_2 = Function2<*, *, *>
