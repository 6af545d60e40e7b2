package app.product.cell

/** The list item bodies (metafield tags, loyalty transactions, tag carousel) under the name the list hub uses. */
typealias ItemContentLambda = ContentLambda
