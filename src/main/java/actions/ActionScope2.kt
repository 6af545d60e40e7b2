package actions

/** A screen part whose close icon ends it. */
fun interface ActionScope2 {
    fun close()
}

/** A tap on an [ActionScope2]'s close icon (kind 0). */
class ActionScopeClick(private val scope: ActionScope2, private val kind: Int) : () -> Unit {
    override fun invoke() = scope.close()
}
