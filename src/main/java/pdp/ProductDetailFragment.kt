package pdp

/** The product page. */
typealias ProductDetailFragment = app.pdp.jobs.ProductFragment
