/*
 * A titled entry with an optional color string and a click callback.
 */
package discover.more

data class DiscoverMoreItemModel(
    val color: String? = null,
    val title: String,
    val onClick: () -> Unit,
)
