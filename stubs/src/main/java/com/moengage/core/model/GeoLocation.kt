// Stand-in for MoEngage SDK models (served by no registry): a latitude and longitude pair.
package com.moengage.core.model

class GeoLocation(val latitude: Double, val longitude: Double) {

    /** The form its generated serializer builds it with: [seen] has bit 1 for latitude and 2 for longitude. */
    constructor(seen: Int, latitude: Double, longitude: Double) : this(latitude, longitude) {
        require(seen and 3 == 3) { "GeoLocation needs both latitude and longitude" }
    }
}
