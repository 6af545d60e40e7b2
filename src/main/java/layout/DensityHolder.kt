package layout

/** Holds the source of the current screen density. */
class DensityHolder(@JvmField val densitySource: DensitySource)

/** The current screen density (pixels per dp). */
fun interface DensitySource {
    fun getDensity(): Float
}
