package app.productlist2

/** ProductCardAdapter's row kinds (its view types are their ordinals). */
enum class ActivityComponentImpl {
    LOADING,
    CONTENT,
}
