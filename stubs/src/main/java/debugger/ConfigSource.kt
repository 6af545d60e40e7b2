// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// where a log config comes from (the SDK debugger's stored one, or the remote configuration), and the
// stored log config (level, expiry time, on or off), which is the remote log state.
package debugger

enum class ConfigSource { SDK_DEBUGGER, REMOTE_CONFIG }
