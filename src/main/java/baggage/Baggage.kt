package baggage

/** Sentry's baggage (the trace's key-value header), under the name the files import. */
typealias Baggage = io.sentry.Baggage
