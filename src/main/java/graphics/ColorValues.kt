package graphics

/** A colour's packed value from its ARGB int (Color(argb).value), as lowered callers pass colours. */
object ColorValues {
    @JvmStatic
    fun fromArgb(argb: Int): Long = E0.P_2.c(argb)
}
