// Stand-in for the Freshchat SDK (served by no registry): an image to load, with the size wanted.
package com.freshchat.consumer.sdk

class FreshchatImageLoaderRequest private constructor(val uri: String?, val width: Int, val height: Int) {
    class Builder(private val uri: String?) {
        private var width = 0
        private var height = 0

        fun setSize(width: Int, height: Int): Builder = apply {
            this.width = width
            this.height = height
        }

        fun build(): FreshchatImageLoaderRequest = FreshchatImageLoaderRequest(uri, width, height)
    }
}
