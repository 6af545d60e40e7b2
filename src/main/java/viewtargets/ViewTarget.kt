package viewtargets

/** An image request's view target (view: the view it loads into) under the name the lowered image loader uses. */
typealias ViewTarget = coil.target.ViewTarget<*>
