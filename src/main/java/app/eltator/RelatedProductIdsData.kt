package app.eltator

/**
 * eltator is nullable; callers must treat null as no results.
 */
data class RelatedProductIdsData(val eltator: Eltator?) : l5.o_2 {

    override fun toString(): String = "Data(eltator=$eltator)"

}
