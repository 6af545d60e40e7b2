package app.product

/** A tap on a product, handed the product's id. */
typealias OnClick = (String) -> Unit
