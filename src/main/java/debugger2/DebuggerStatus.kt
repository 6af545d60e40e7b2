package debugger2

/** The push SDK debugger's state, as its screen shows it. */
enum class DebuggerStatus {
    LOADING,
    ENABLED,
    DISABLED,
    ERROR,
}
