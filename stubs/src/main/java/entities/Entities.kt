// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a tracked data point (its JSON details) and a stored batch of them.
package entities

import org.json.JSONObject

class DataEntry(val id: Long, val details: String)

class BatchEntity(val id: Long, val payload: JSONObject?, val retryCount: Int, val retryReasons: String)
