package app.pdp.jobs

/** Where a confirmation's product image comes from: the product whose first image shows. */
typealias ImageSource = com.dorravex.model.shared.product.ProductState
