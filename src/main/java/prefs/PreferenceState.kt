package prefs

/** The state of the SDK's shared preferences (encrypted or not), as the store locator hub's log kinds print it. */
enum class PreferenceState { ENCRYPTED, NON_ENCRYPTED }
