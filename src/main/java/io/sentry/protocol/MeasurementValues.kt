package io.sentry.protocol

/** A measurement of [value] in [unit]. */
fun i_2(unit: String, value: Number): MeasurementValue = MeasurementValue(value, unit)
