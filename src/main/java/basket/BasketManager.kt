package basket

/** The basket (BasketRepository) under the basket cells' name. */
typealias BasketManager = BasketRepository
