// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one named value that a log line carries.
package log

import kotlinx.serialization.Serializable

@Serializable
data class LogData(val key: String, val value: String)
