package app.ui.view

import android.content.Context
import android.view.View

/** Kind 12, the address screen's form: the factory of its AndroidView hands back the form view [first] itself. */
class ViewFactoryLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Context) -> View {
    override fun invoke(context: Context): View = first as View
}
