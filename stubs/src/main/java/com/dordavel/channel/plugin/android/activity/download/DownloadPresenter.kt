// Stand-in for the Channel.io plugin (served by no registry): a downloaded file's saving.
package com.dordavel.channel.plugin.android.activity.download

import com.dordavel.okhttp3.ResponseBody
import java.io.File

class DownloadPresenter(private val folder: File) {
    companion object {
        /** Saves [body] as [name] in the presenter's folder ([url] the download's address); gives the saved file. */
        @JvmStatic
        fun b(presenter: DownloadPresenter?, url: String?, name: String?, body: ResponseBody?): File? {
            if (presenter == null || body == null) return null
            val file = File(presenter.folder, name ?: url?.substringAfterLast('/') ?: "download")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        }
    }
}
