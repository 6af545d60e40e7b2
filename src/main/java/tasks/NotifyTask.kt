package tasks

import updates.UpdateTarget

/** Kind 11: tells the target that it has been updated (posted by the merged helper's postUpdate). */
class NotifyTask(private val kind: Int, private val owner: Any?, private val target: Any?) : Runnable {
    override fun run() {
        (target as UpdateTarget).onUpdated()
    }
}
