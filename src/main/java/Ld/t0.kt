package Ld

/** The variation selector's restock tap (the selector and the restock callback), as the merged GalveNorBlock builds it. */
typealias t0 = app.variants.SelectorRestockLambda
