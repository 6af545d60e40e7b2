package app.widgets

/** The list separator in lowered form (Separator(modifier, theme, composer, changed, defaults)). */
typealias Widgets = views.ListSeparatorView
