package app.pdp.jobs

/** The kind of page the product page state belongs to. */
enum class PageType {
    Product,
}
