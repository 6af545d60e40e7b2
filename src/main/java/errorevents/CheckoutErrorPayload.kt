/*
 * Serializable checkout error record: group is required and is written through
 * ErrorGroupSerializer, while every other field defaults to null when absent.
 */
package errorevents

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutErrorPayload(@Serializable(with = ErrorGroupSerializer::class) val group: ErrorGroup,
                                val code: String? = null,
                                val flowType: String? = null,
                                val reason: String? = null,
                                val type: String? = null)
