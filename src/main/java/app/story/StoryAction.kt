package app.story

/** What a story's product panel hands a product to (add to basket, wishlist, notify me). */
typealias StoryAction = (com.dorravex.model.shared.product.ProductState) -> Unit
