package a

/** The view bindings' child lookup as the lowered bindings name it (ViewFinder's). */
object a_2 {
    @JvmStatic
    fun N(id: Int, rootView: android.view.View): android.view.View? = ViewFinder.findChildViewById(id, rootView)
}
