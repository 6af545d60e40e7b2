package blog

import androidx.compose.runtime.MutableState

/** The blog list screen's actions: kind 0, its top bar's back icon, goes back. */
class BlogFragmentLambda(private val fragment: app.blog.ui.BlogListFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) fragment.router.goBack()
    }
}

/** A text field's change (kind 10: the store password's), kept in its state. */
class MutableStateLambda(private val state: MutableState<String>, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(value: String) {
        if (kind == 10) state.value = value
    }
}
