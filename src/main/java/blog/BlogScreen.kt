package blog

import androidx.compose.runtime.MutableState

/** The blog list screen, as ScreenLambda's kinds 2 and 3 name it (its back icon and its title). */
typealias BlogFragment = app.blog.ui.BlogListFragment

/** The blog list screen's state, as those kinds name it. */
typealias BlogUiState = app.blog.ui.BlogViewState

/** The blog list screen's actions: kind 0, its top bar's back icon, goes back. */
class BlogFragmentLambda(private val fragment: BlogFragment, private val kind: Int) : Function0<Unit> {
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
