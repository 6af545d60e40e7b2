package a

/** The view bindings' child lookup (ViewFinder's) and value-class equality of an unboxed value (a key event type, ...), as the lowered code names them. */
object a_2 {
    @JvmStatic
    fun N(id: Int, rootView: android.view.View): android.view.View? = ViewFinder.findChildViewById(id, rootView)

    @JvmStatic
    fun K(a: Int, b: Int): Boolean = a == b
}
