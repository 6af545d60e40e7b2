package app.ui.separator

/** The list separator, under the package the home lambdas name it in. */
typealias ListSeparatorView = views.ListSeparatorView
