package app.product.dimension

/** A holder of one dimension's value, as app.product.cell5.ValueSetterLambda reads it. */
interface DimensionHolder {
    val value: Any?
}
