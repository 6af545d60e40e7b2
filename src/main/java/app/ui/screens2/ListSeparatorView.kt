package app.ui.screens2

/** The list separator (views.ListSeparatorView) under the package the module dispatch names it in. */
typealias ListSeparatorView = views.ListSeparatorView
