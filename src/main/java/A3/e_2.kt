package A3

/**
 * Where the scaffold put its floating action button, as ProductScaffoldLambda (kind 1) builds it for the bottom bar
 * and the placement block: [a] its left edge, [c] its height. The third argument is the defaults mask of the
 * compiled constructor call.
 */
class e_2(@JvmField val a: Int, @JvmField val c: Int, @Suppress("UNUSED_PARAMETER") defaults: Int)
