package com.dorravex.model.theme.booking

import kotlinx.serialization.Serializable

/** One meeting type a booking can be made for, as its button reads, and the form's header text for it. */
@Serializable
data class Choice(
    val labelText: String = "",
    val descriptionText: String? = null,
)
