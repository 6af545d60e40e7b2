package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

/**
 * One loyalty points transaction: id, date (yyyy-MM-dd HH:mm:ss), the change and the total
 * after it.
 */
@Serializable
data class LoyaltyTransactions(
    val transactionId: Long = 0,
    val date: String? = null,
    val netPointsChange: Int = 0,
    val points: Int = 0,
)
