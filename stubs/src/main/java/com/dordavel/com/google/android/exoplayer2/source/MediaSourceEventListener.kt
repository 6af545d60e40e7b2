// Stand-in for the app's shaded copy of ExoPlayer 2 (not served; media3 holds it under other names):
// a media source's event listener and the dispatcher that hands each event to it, with the
// window index and period the dispatcher was made for.
package com.dordavel.com.google.android.exoplayer2.source

interface MediaSourceEventListener {
    /** The format of the media that the source hands downstream changed. */
    fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) {}

    /** Data that the source had loaded upstream was discarded. */
    fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId, mediaLoadData: MediaLoadData) {}

    /** What one load brought: its data type and its position in the media. */
    class MediaLoadData(val dataType: Int, val mediaStartTimeMs: Long = -1L, val mediaEndTimeMs: Long = -1L)

    /** Sends events of one window and period to the listeners. */
    class EventDispatcher(@JvmField val windowIndex: Int, @JvmField val mediaPeriodId: MediaSource.MediaPeriodId?) {
        companion object {
            @JvmStatic
            fun a(dispatcher: EventDispatcher, listener: MediaSourceEventListener, data: MediaLoadData) =
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, data)

            @JvmStatic
            fun h(dispatcher: EventDispatcher, listener: MediaSourceEventListener, mediaPeriodId: MediaSource.MediaPeriodId, data: MediaLoadData) =
                listener.onUpstreamDiscarded(dispatcher.windowIndex, mediaPeriodId, data)
        }
    }
}

interface MediaSource {
    /** Names one period of the media: its uid and the window sequence it plays in. */
    data class MediaPeriodId(val periodUid: Any, val windowSequenceNumber: Long = -1L)
}
