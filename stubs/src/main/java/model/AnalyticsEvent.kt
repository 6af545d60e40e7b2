// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one tracked event: its name, its attributes as a JSON data point, and whether it counts as a user's
// interaction with the app.
package model

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsEvent(val name: String, val dataPoint: String, val isInteractiveEvent: Boolean = true)
