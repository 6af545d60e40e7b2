/*
 * Collects a flow of blog post responses for one section key and stores each successful post list
 * in the home state under that key. A Success whose data, inner data or blogPosts is null leaves
 * the state unchanged, and Failure results change nothing. Because collectLatest is used, the call
 * suspends until the flow completes, and a newer emission cancels handling of the previous one.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.api.blog.BlogPostList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.api.response.Failure
import app.api.response.Success

internal suspend fun HomeViewModel.HomeSectionCollector(
    layoutType: HomepageType, key: String, flow: Flow<Any?>
) {
    // The response data is cast to BlogPostList?, so non-null data of another type throws
    // ClassCastException, which is not caught here.
    flow.collectLatest { result ->
        when (result) {
            is Success<*> -> {
                (result.data as BlogPostList?)?.data?.blogPosts?.let { blogPosts ->
                    stateFlow.update { state ->
                        when (layoutType) {
                            // A state that doesn't match the layout type makes this cast throw
                            // ClassCastException.
                            HomepageType.SECONDARY, HomepageType.PRIMARY ->
                                (state as SingleSection).copy(
                                    data = state.data.copy(
                                        blogPostList = state.data.blogPostList + Pair(
                                            key, blogPosts
                                        )
                                    )
                                )
                            HomepageType.MULTIPLE ->
                                (state as MultiSection).copy(
                                    data = state.data.copy(
                                        blogPostList = state.data.blogPostList + Pair(
                                            key, blogPosts
                                        )
                                    )
                                )
                        }
                    }
                }
            }

            is Failure -> {
            }
        }
    }
}
