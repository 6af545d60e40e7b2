package com.dorravex.model.theme.loyalty

import kotlinx.serialization.Serializable

/**
 * Answer of GET /loyalty/generateWalletPass/android: the link that saves the loyalty card to
 * the wallet.
 */
@Serializable
data class AndroidWalletResponse(
    val url: String? = null,
)
