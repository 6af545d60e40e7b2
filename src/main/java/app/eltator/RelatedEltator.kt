package app.eltator

/** The related query's eltator block (`related { primary { productId } }`): the same shape as [Eltator]. */
typealias RelatedEltator = Eltator
