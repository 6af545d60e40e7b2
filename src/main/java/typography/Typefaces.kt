package typography

/** The app's fonts, under the name the address form gives them. */
typealias Typefaces = fonts.Typefaces
