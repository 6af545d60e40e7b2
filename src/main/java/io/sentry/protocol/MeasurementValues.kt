package io.sentry.protocol

/** A measurement's value (sentry's MeasurementValue). */
typealias i_2 = MeasurementValue

/** A measurement of [value] in [unit]. */
fun i_2(unit: String, value: Number): MeasurementValue = MeasurementValue(value, unit)
