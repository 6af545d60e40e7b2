/*
 * Produces a log payload for an event, chosen by which constructor built it. The one-argument form
 * yields the event encoded with its serializer and wrapped as log data. The form that takes an
 * analytics handler yields a text note carrying the event's data point.
 */
package core.event

import analytics.AnalyticsHandler

import log.LogData

import logger.LogEncoder

import model.AnalyticsEvent

import kotlin.collections.C_2

class EventPayloadLogger private constructor(
    private val type: Int,
    val event: AnalyticsEvent,
) : Function0<Any> {

    /**
     * trackEvent passes this form as the structured payload of its log call.
     */
    constructor(event: AnalyticsEvent) : this(0, event)

    /**
     * The analytics handler only selects type 1; it is not stored.
     */
    constructor(analyticsHandler: AnalyticsHandler, event: AnalyticsEvent) : this(1, event)

    override fun invoke(): Any =
        when (type) {
            0 -> C_2.c(LogData("Event", LogEncoder.encode(AnalyticsEvent.Companion.serializer(), this.event)))
            else -> "Core_AnalyticsHandler onEventTracked() : Will update last interaction time if required. Datapoint: " +
                this.event.dataPoint
        }
}
