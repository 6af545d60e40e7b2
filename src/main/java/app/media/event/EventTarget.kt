package app.media.event

import app.media.source.MediaPeriodId

/** Where a media event goes: the window index and the period it is about. */
class EventTarget(val windowIndex: Int, val mediaPeriodId: MediaPeriodId?)
