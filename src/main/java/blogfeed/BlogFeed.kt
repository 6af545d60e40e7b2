package blogfeed

import com.dorravex.model.api.blog.BlogPost

/** The blog feed's state: the posts it shows. */
data class BlogFeedState(val posts: List<BlogPost> = emptyList())

/** Told of a tap on a feed's post. */
fun interface BlogFeedActions {
    fun onPostClicked(post: BlogPost)
}
