package app.product.variation

/** The variant selector module's attributes. */
typealias GalveNor = com.dorravex.model.vlayout.VSingleGalveNor
