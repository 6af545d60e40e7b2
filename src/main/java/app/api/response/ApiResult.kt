/*
 * Sealed base for API outcomes, serialized under a fixed polymorphic name.
 */
package app.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorravex.network.factory.ApiResult")
sealed class ApiResult<out T : Any>
