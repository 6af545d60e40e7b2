package location

import kotlinx.serialization.Serializable

/** Where the back end places the device by its IP address (GET location); any part may be unknown. */
@Serializable
data class LocationData(
    val countryCode: String? = null,
    val ipAddress: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
