package app.booking

/**
 * The types of the product row of [BookingContent] (its product mode): what the row's image
 * tile hands on when the product is tapped ([DetailsArgs]) or copied ([ProductViewModel]), and where
 * the row's recommendations come from ([RecommendationsOrigin]). Nothing in the tree reads a
 * member of them, so they hold none.
 */
class DetailsArgs

/** See [DetailsArgs]. */
class ProductViewModel

/** See [DetailsArgs]. */
class RecommendationsOrigin
