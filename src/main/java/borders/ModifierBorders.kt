package borders

/** The theme border modifiers under the name a hub imports. */
typealias ModifierBorders = app.border.BorderModifiers
