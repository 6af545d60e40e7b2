package cart

/** The basket the story's product cells add to and read their quantities from. */
typealias CartManager = basket.BasketRepository
