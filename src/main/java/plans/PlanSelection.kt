package plans

import androidx.compose.runtime.MutableState

/** A selling plan's menu item tap: the plan becomes the selected one and goes to the selection callback. */
class PlanSelection(
    private val onSelectPlan: Function1<*, *>,
    private val plan: Any?,
    private val selectedPlan: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedPlan as MutableState<Any?>).value = plan
        (onSelectPlan as (Any?) -> Any?).invoke(plan)
    }
}
