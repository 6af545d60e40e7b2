package scopeaction

import target.ActionTarget

/** An action that the blog sheet's scope lambdas apply to a target together with their items. */
fun interface ScopeAction {
    fun perform(target: ActionTarget?, items: List<*>?)
}
