/*
 * Tries once, when the object is first used, to create the inbox handler implementation by
 * reflection, and logs instead of crashing if that fails.
 */
package app.inbox

import app.subtitles.LogPrinter
import com.moengage.core.internal.inbox.InboxHandler

object InboxHandlerLoader {
    @JvmField
    val handlerId: Int

    init {
        handlerId = 0
        try {
            Class.forName("com.moengage.inbox.core.internal.InboxHandlerImpl").newInstance() as InboxHandler
        } catch (e: Throwable) {
            LogPrinter.print(0, null, null, InboxLoadLogMessage.INSTANCE, 7)
        }
    }
}
