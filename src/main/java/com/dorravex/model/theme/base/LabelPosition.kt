package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * A label's place over its container: along each axis, [startPoint] says where it is measured from and
 * [xMultiplier]/[yMultiplier] the fraction of the container's size it is moved by.
 */
@Serializable
data class LabelPosition(
    val startPoint: StartPoint? = null,
    val xMultiplier: Double? = null,
    val yMultiplier: Double? = null,
)

/** Where a label's offset is measured from: the leading edge, the trailing edge, flush with the trailing edge, or centred. */
@Serializable
enum class StartPoint { leading, trailing, trailingEdge, center }
