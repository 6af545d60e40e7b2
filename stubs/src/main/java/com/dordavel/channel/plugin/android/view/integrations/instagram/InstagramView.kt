// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the Instagram post view: the preview of a media (a video's thumbnail, else the media itself).
package com.dordavel.channel.plugin.android.view.integrations.instagram

import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity

object InstagramView {
    @JvmStatic
    fun mapMediaEntity(entity: InstagramMediaEntity): InstagramData =
        InstagramData(null, if (entity.mediaType == "VIDEO") entity.thumbnailUrl else entity.mediaUrl)
}
