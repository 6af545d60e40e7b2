/*
 * A single-entry enum of size-guide services, serialized as "kiwi".
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SizeGuideService {

    @SerialName("kiwi")
    KIWI;
}
