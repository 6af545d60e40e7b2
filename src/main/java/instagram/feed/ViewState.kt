/*
 * An immutable pair of the loading flag and the paged posts flow, replaced whole on each update.
 */
package instagram.feed

import kotlinx.coroutines.flow.Flow

data class ViewState(
    val isLoading: Boolean,
    val blogPostsPaged: Flow<*>?,
)
