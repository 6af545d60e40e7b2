package target

/** What a [scopeaction.ScopeAction] is applied to. */
interface ActionTarget
