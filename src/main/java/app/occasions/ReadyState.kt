/*
 * Holds loaded products with their recommendations map; the ArrayList constructor starts with an
 * empty HashMap.
 */
package app.occasions

data class ReadyState(
    val products: List<*>,
    val recommendationsMap: Map<*, *>,
) {

    constructor(products: ArrayList<*>) : this(products, HashMap<Any?, Any?>())

    override fun toString(): String =
        "Ready(products=" + products + ", recommendationsMap=" + recommendationsMap + ")"
}
