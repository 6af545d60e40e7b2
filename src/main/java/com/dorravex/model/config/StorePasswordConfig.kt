/*
 * Holds a serializable store password configuration with push topics and timestamps, treated as
 * valid only while its campaign end time is later than now.
 */
package com.dorravex.model.config

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StorePasswordConfig(
    @SerialName("expiryTimestamp")
    val expiryTimestamp: Double = 0.0,
    @SerialName("password")
    val password: String? = null,
    @SerialName("firebasePushTopic")
    val firebasePushTopic: String? = null,
    @SerialName("legacyFirebasePushTopics")
    val legacyFirebasePushTopics: List<String>? = null,
    @SerialName("campaignEndTimestamp")
    val campaignEndTimestamp: Double = 0.0
) {
    fun isValid(): Boolean {
        val now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        // Fractional seconds are truncated, so 100.9 becomes 100; the default 0.0 yields false.
        return campaignEndTimestamp.toLong() > now
    }
}
