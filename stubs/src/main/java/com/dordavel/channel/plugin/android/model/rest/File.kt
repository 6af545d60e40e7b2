// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// a file attached to a chat message.
package com.dordavel.channel.plugin.android.model.rest

open class File(val name: String?, val type: String?, val previewThumb: String?) {
    fun isVideo(): Boolean = type == "video"

    /** Whether the chat shows the file inline: an image or a video with a preview. */
    fun isPreviewable(): Boolean = (type == "image" || type == "video") && previewThumb != null
}
