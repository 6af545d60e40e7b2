package ui.product.card

/** The product card's defaults as DefaultValueProvider hands them out: the one shared [DEFAULT]. */
enum class Defaults { DEFAULT }
