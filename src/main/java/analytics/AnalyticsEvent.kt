/*
 * Lets code in the analytics package use event.AnalyticsEvent by its plain name.
 */
package analytics

typealias AnalyticsEvent = event.AnalyticsEvent
