package io.sentry

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.fragment.app.Fragment
import app.graph.GraphClientProvider
import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import java.io.FileInputStream
import java.io.FileOutputStream

// Parts that E1_2 names: Sentry's callbacks in the form it implements them, and Sentry's private members that it reads,
// reached through the public API or by reflection; and the storefront client's calls in the form it makes them.

/** The storefront GraphQL client. */
fun GraphClientProvider.service(): GraphClient = get()

/** The call that sends [query]. */
fun GraphClient.mutation(query: Storefront.MutationQuery): GraphCall<Storefront.Mutation> = mutateGraph(query)

/** customerRecover(email) with the payload's fields that [selection] writes into the query text. */
fun Storefront.MutationQuery.field(email: String, selection: io.reactivex.functions.Function<Any, Any>): Storefront.MutationQuery {
    val query = value as StringBuilder
    query.append("customerRecover(email:")
    app.json.JsonNode.writeQuoted(query, email)
    query.append("){")
    selection.apply(query)
    query.append('}')
    return this
}

/** The future that the completer cancels when its future is cancelled (the completer's private cancellationFuture). */
val CallbackToFutureAdapter.Completer<*>.cancellationFuture: ResolvableFuture<*>?
    get() = CallbackToFutureAdapter.Completer::class.java.getDeclaredField("cancellationFuture")
        .apply { isAccessible = true }.get(this) as ResolvableFuture<*>?

/** A scope callback that takes the scope itself; Sentry hands it the scope, which it passes on. */
interface ScopeObjectCallback : ScopeCallback {
    fun run(scope: Scope)

    override fun run(scope: IScope) {
        run(scope as Scope)
    }
}

/** The file I/O body that E1_2 runs (the shape of FileIOSpanManager's package-private FileIOCallable). */
object FileIOCalls {
    fun interface FileIOCallable<T> {
        fun call(): T
    }
}

/** Baggage's private static getSegment(User). */
object Baggage_ {
    fun getSegment(user: User): String? =
        Baggage::class.java.getDeclaredMethod("getSegment", User::class.java).apply { isAccessible = true }
            .invoke(null, user) as String?
}

/** SentryFragmentLifecycleCallbacks' private getFragmentName: the fragment's class name. */
object SentryFragmentLifecycleCallbacks_ {
    fun getFragmentName(fragment: Fragment): String = fragment.javaClass.canonicalName ?: fragment.javaClass.simpleName
}

/** The propagation context's trace id. */
val PropagationContext.first: SentryId
    get() = traceId

/** The propagation context's baggage. */
var PropagationContext.third: Baggage?
    get() = baggage
    set(value) {
        baggage = value
    }

/** Whether the baggage still takes values (its private mutable). */
var Baggage.mutable: Boolean
    get() = isMutable
    set(value) {
        Baggage::class.java.getDeclaredField("mutable").apply { isAccessible = true }.setBoolean(this, value)
    }

/** The options' DSN, parsed: its public key (Sentry's Dsn is package-private). */
val SentryOptions.parsedDsn: ParsedDsnKey
    get() = ParsedDsnKey(retrieveParsedDsn().publicKey)

class ParsedDsnKey(val publicKey: String)

/** The lock that guards the scope's transaction (Scope's private transactionLock). */
val Scope.transactionLock: Any
    get() = Scope::class.java.getDeclaredField("transactionLock").apply { isAccessible = true }.get(this)!!

/** The stream that the Sentry stream wraps (its private delegate). */
val SentryFileInputStream.delegate: FileInputStream
    get() = SentryFileInputStream::class.java.getDeclaredField("delegate").apply { isAccessible = true }
        .get(this) as FileInputStream

val SentryFileOutputStream.delegate: FileOutputStream
    get() = SentryFileOutputStream::class.java.getDeclaredField("delegate").apply { isAccessible = true }
        .get(this) as FileOutputStream

/** The listener's options (its private options). */
val SentryGestureListener.options: SentryAndroidOptions
    get() = SentryGestureListener::class.java.getDeclaredField("options").apply { isAccessible = true }
        .get(this) as SentryAndroidOptions
