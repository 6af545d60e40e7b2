// Stand-in for the Freshchat SDK (served by no registry): how a carousel's cards may be used.
package com.freshchat.consumer.sdk.util

object CarouselModes {
    enum class CarouselMode { CAROUSEL_READ_ONLY, CAROUSEL_MULTI_SELECT }
}
