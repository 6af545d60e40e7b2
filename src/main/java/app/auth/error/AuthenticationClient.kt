package app.auth.error

import pricing.VennConfig
import pricing.VennSharedPreferences
import service.BookingService

/**
 * The loyalty service the login and loyalty screens are given: the back end (vennEndpoint) with the
 * app's preferences and config.
 */
class AuthenticationClient(
    val vennEndpoint: BookingService,
    val vennSharedPreferences: VennSharedPreferences,
    val vennConfig: VennConfig,
)
