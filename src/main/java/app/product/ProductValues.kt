package app.product

/** A product value held in compose state; the lowered lambdas read its current value. */
typealias ProductTarget = androidx.compose.runtime.State<*>

/** A holder whose lowered lambdas ask for the product value it holds now. */
fun interface ProductHolder {
    fun currentValue(): Any?
}
