// Stand-in for Intercom's internal state (not in the served intercom-sdk 17.4.7): the carousel a
// program opened.
package io.intercom.android.sdk.state

class State(private val carouselState: Any?) {
    fun programmaticCarouselState(): Any? = carouselState
}
