// Stand-in for the Channel.io plugin (served by no registry): told of a tapped Instagram thumbnail.
package com.dordavel.channel.plugin.android.view.integrations.instagram

import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData

fun interface OnInstagramThumbnailClickListener {
    fun onThumbnailClick(data: InstagramData)
}
