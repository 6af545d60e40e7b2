package com.dorravex.model.theme.booking

import kotlinx.serialization.Serializable

/** One meeting type a booking can be made for, as its button reads. */
@Serializable
data class Choice(
    val labelText: String = "",
)
