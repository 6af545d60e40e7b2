package feature.profile.marketsconfig

/** The markets settings were saved with a change: the app restarts on them (EmitConfigStateCoroutine). */
object LoadConfigEvent

/** The markets settings were saved unchanged: the screen is left (EmitSelectionCoroutine). */
object SelectionEvent
