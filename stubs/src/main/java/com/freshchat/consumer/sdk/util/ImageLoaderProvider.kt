// Stand-in for the Freshchat SDK (served by no registry): the image loader the app has set; null when none is.
package com.freshchat.consumer.sdk.util

import com.freshchat.consumer.sdk.FreshchatImageLoader

object ImageLoaderProvider {
    @JvmStatic
    var imageLoader: FreshchatImageLoader? = null
}
