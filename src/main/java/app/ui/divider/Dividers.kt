package app.ui.divider

/** The lowered material Divider (modifier, color, thickness, startIndent, composer, changed, defaults). */
typealias Dividers = account.AccountDetailsSectionKt
