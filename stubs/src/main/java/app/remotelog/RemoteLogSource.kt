// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// what asks for the remote logger: the SDK's start (0) or a config sync (1); and the stored state
// of remote logging: level, expiry time and whether it is on.
package app.remotelog

enum class RemoteLogSource { INIT, CONFIG_SYNC }

data class RemoteLogState(val level: Int, val expiryTime: Long, val isEnabled: Boolean)
