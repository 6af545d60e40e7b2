package app.network.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable model of a shoppable Instagram post.
 */
@Serializable
@SerialName("com.dorravex.network.ShoppableInstagramPost")
data class ShoppableInstagramPost(
    val links: List<ShoppableInstagramPostLink> = emptyList(),
    val imageUrl: String? = "",
    val instagramUsername: String? = "",
    val postedAt: String? = "",
    val title: String? = "",
    val instagramLink: String? = ""
)
