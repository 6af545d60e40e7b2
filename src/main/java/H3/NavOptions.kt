package H3

/**
 * Navigation options (as the merged VennUtilsKt.buildNavOptions builds them): launch single top, restore state,
 * the destination popped up to (by id, or by a route's id with the route kept in [h]), whether it is popped too,
 * whether its state is saved, and the enter and exit animations (-1 none).
 */
class K_2(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
) {
    @JvmField
    var h: String? = null
}

/** The options builder: [a] the pop-up target and animations, single top, restore state, pop-up id or route, inclusive, save state. */
class L_2 {
    @JvmField val a = PopUpOptions()
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Int = -1
    @JvmField var e: String? = null
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false

    /** The pop-up target (id a or route b), inclusive (c), save state (d), enter (e) and exit (f) animations. */
    class PopUpOptions {
        @JvmField var a: Int = -1
        @JvmField var b: String? = null
        @JvmField var c: Boolean = false
        @JvmField var d: Boolean = false
        @JvmField var e: Int = -1
        @JvmField var f: Int = -1
    }
}

/** The destinations' companion, read before a route's id is made ([h]). */
object C_2 {
    @JvmField
    val h: C_2 = this
}
