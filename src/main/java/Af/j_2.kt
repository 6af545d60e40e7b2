package Af

/** The lowered list cells' four-argument content (a review card is its kind 5) under the name the lowered lists use. */
typealias j_2 = app.product.cell.ContentLambda
