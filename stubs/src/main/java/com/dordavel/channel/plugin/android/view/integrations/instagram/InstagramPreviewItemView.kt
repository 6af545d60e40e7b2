// Stand-in for the Channel.io plugin (served by no registry): an Instagram preview's thumbnail.
package com.dordavel.channel.plugin.android.view.integrations.instagram

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData

open class InstagramPreviewItemView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(listener: OnInstagramThumbnailClickListener, data: InstagramData, clicked: View) {
            listener.onThumbnailClick(data)
        }
    }
}
