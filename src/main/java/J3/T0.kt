package J3

import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel

/**
 * A supplier picked by kind. Kind 9: what [target] (a supplier) gives; kind 10: the Instagram
 * feed view model's current paging source.
 */
class T0(private val target: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        9 -> (target as () -> Any?)()
        10 -> (target as InstagramFeedViewModel).pagingSource
        else -> throw IllegalArgumentException("kind $kind")
    }
}
