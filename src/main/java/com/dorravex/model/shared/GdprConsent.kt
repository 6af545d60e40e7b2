package com.dorravex.model.shared

import kotlinx.serialization.Serializable

/**
 * The user's answer to the GDPR dialog. isAskForGdprConsent is true once the dialog was answered.
 */
@Serializable
data class GdprConsent(
    val isAskForGdprConsent: Boolean,
    val appsflyerConsentDataUsage: Boolean,
    val appsflyerConsentAdsPersonalization: Boolean,
    val firebaseCollectionEnabled: Boolean,
)
