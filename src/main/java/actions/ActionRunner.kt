package actions

import ui.ActionHolder

/** Written gap (in no file): runs kept actions. */
object ActionRunner {
    fun run(holder: ActionHolder) {
        holder.action()
    }
}
