// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an event that the SDK tracks: its name and attributes.
package app.sdk.model

import org.json.JSONObject

class AnalyticsEvent(val name: String, val attributes: JSONObject)
