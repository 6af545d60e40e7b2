// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// an Instagram post's media as the integration's API gives them.
package com.dordavel.channel.plugin.android.model.rest.media.instagram

/** One media of a post (an image, a video or an album). */
data class InstagramMediaEntity(val id: String?, val mediaType: String?, val mediaUrl: String?, val thumbnailUrl: String?)

/** An album's media, as the API wraps them. */
data class InstagramChildrenData(val data: List<InstagramMediaEntity>?)

/** An album's media. */
data class InstagramChildren(val media: List<InstagramMediaEntity>) {
    companion object {
        @JvmStatic
        fun fromData(data: InstagramChildrenData): InstagramChildren = InstagramChildren(data.data.orEmpty())
    }
}
