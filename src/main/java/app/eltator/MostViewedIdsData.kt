package app.eltator

/**
 * eltator is nullable, so a response may carry no recommendations.
 */
data class MostViewedIdsData(val eltator: Eltator?) : l5.o_2 {

    override fun toString(): String = "Data(eltator=$eltator)"

}
