package Ib

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.pulse.showAfterDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A callback picked by kind. Kind 10: an Instagram post's picture has loaded; its product markers
 * are shown (first: the composition's scope, second: their visibility state). Kind 11 (called with
 * no argument): a fragment's view model factory, the lazily found owner's default factory, else the
 * fragment's (first: the fragment, second: the owner's lazy).
 */
class a_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Any?>, () -> Any? {
    /** Kind 12: a blog post card's click, opening the post (first: the open callback, second: the post). */
    constructor(onOpenBlogPost: Function1<*, *>, blogPost: Any?) : this(12, onOpenBlogPost, blogPost)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        12 -> (first as Function1<Any?, Any?>).invoke(second)
        11 -> ((second as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (first as Fragment).defaultViewModelProviderFactory
        else -> throw IllegalArgumentException("kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            10 -> (first as CoroutineScope).launch { showAfterDelay(second as MutableState<Boolean>) }
        }
        return Unit
    }
}
