// Stand-in for the Freshchat SDK (served by no registry): what loads the SDK's images into views (the app hands one over).
package com.freshchat.consumer.sdk

import android.widget.ImageView

interface FreshchatImageLoader {
    fun load(request: FreshchatImageLoaderRequest, imageView: ImageView)
}
