// Stand-in for the Channel.io plugin (served by no registry): an Instagram post shown in a preview.
package com.dordavel.channel.plugin.android.model.rest.media.instagram

data class InstagramData(val permalink: String?, val thumbnailUrl: String?)
