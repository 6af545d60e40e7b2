// The names SwitchingCallback gives jsoup, sentry, androidx futures and firebase-messaging members, in the forms
// it calls them (private library members by reflection).
package app.delegate

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.sentry.ILogger
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.Session
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import java.util.Date

/** Visits an HTML tree, node by node with its depth. */
interface TreeVisitor : NodeVisitor {
    fun collectMatching(node: Node?, depth: Int)

    override fun head(node: Node, depth: Int) = collectMatching(node, depth)
}

/** A text block's parsed text: the block shows [text] ([view] and [blocks] are the message view's). */
fun TextMessageView.b(view: TextMessageView?, block: Block?, blocks: List<Nothing>?, text: String?) {
    block?.formattedSpan = text
}

/** Logs [message] (a format of [args]) at [level]. */
fun ILogger.E(level: SentryLevel, message: String, vararg args: Any?) = log(level, message, *args)

// A session's and an event's members under their obfuscated names.

fun Session.c(state: Session.State?, userAgent: String?, addErrorsCount: Boolean, abnormalMechanism: String?): Boolean =
    update(state, userAgent, addErrorsCount, abnormalMechanism)

val Session.g: Session.State? get() = status

fun Session.b(timestamp: Date) = end(timestamp)

fun SentryEvent.b(): Throwable? = throwable

fun SentryEvent.c(): Boolean = isCrashed

val SentryEvent.d: io.sentry.protocol.Request? get() = request

/** The request's headers; none for no request. */
val io.sentry.protocol.Request?.f: Map<String, String> get() = this?.headers ?: emptyMap()

/** Whether [element] matches, with [root] the element the search started at (the element itself when none). */
fun org.jsoup.select.Evaluator.matches(root: org.jsoup.nodes.Element?, element: org.jsoup.nodes.Element): Boolean =
    matches(root ?: element, element)

/** The future a completer's cancellation completes (private in androidx's completer). */
val CallbackToFutureAdapter.Completer<*>.cancellationFuture: com.google.common.util.concurrent.ListenableFuture<*>?
    get() = CallbackToFutureAdapter.Completer::class.java.getDeclaredField("cancellationFuture")
        .apply { isAccessible = true }.get(this) as com.google.common.util.concurrent.ListenableFuture<*>?

object FirebaseMessaging_ {
    /**
     * The token fetch's continuation (firebase-messaging's private lambda of blockingGetToken): stores the new token
     * for [senderId] and hands it on, by reflection.
     */
    @JvmStatic
    fun b(messaging: FirebaseMessaging?, senderId: String?, entry: Any?, token: String?): Task<*> {
        val entryClass = Class.forName("com.google.firebase.messaging.Store\$Token")
        return FirebaseMessaging::class.java.getDeclaredMethod(
            "lambda\$blockingGetToken\$13", String::class.java, entryClass, String::class.java
        ).apply { isAccessible = true }.invoke(messaging, senderId, entry, token) as Task<*>
    }
}
