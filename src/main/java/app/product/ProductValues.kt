package app.product

/** A holder whose lowered lambdas ask for the product value it holds now. */
fun interface ProductHolder {
    fun currentValue(): Any?
}
