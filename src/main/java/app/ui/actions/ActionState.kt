package app.ui.actions

/** A screen's actions: the primary and secondary labels, and whether the primary action is under way. */
class ActionState(val primaryLabel: String, val secondaryLabel: String?, val isLoading: Boolean)

/** What a screen action runs. */
fun interface ActionCallback {
    fun onAction()
}
