package app.productactions

/** A callback of one argument (a category, a product) under the name a restart lambda gives it. */
typealias ActionHandler = Function1<*, *>
