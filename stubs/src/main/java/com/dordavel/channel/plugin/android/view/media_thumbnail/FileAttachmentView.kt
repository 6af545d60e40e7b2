// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the file attachment view: a file's shown name (the last part of its path).
package com.dordavel.channel.plugin.android.view.media_thumbnail

object FileAttachmentView {
    @JvmStatic
    fun mapFileName(path: String): String = path.substringAfterLast('/')
}
