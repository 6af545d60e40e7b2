package app.media.source

import app.media.load.MediaLoadData

/** Names one period of the media: the uid of the period and the window sequence it plays in. */
data class MediaPeriodId(val periodUid: Any, val windowSequenceNumber: Long = -1L)

/** Hears of the media data that a source loads. */
interface MediaEventListener {
    fun onMediaLoadData(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData)
}
