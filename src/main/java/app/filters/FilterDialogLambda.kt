package app.filters

/** The filter dialog's dismissal, which a tapped value's row runs once the value is toggled. */
typealias FilterDialogLambda = () -> Unit
