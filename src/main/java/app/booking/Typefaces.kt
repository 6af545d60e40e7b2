package app.booking

/** The app's fonts under the name the order screen's pieces give them. */
typealias Typefaces = FontProvider
