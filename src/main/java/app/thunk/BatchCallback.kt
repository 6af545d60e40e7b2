package app.thunk

import app.storage.isSent
import event.OmetriaEvent
import lambdas.ResultCallback

/**
 * The end of one batch upload (app.storage.EventBatcher): kind 3 (taken) keeps the batch's events
 * flagged as sent, kind 4 (failed) clears the flag, so that the next upload takes them again.
 */
class BatchCallback(private val events: List<OmetriaEvent>, private val kind: Int) : ResultCallback {
    override fun invoke() {
        when (kind) {
            3 -> events.forEach { it.isSent = true }
            4 -> events.forEach { it.isSent = false }
            else -> error("kind $kind is not a batch callback")
        }
    }
}
