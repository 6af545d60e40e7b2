/*
 * Implements several callback interfaces in one class, and kind picks which behavior run and call
 * perform, with first and second holding that behavior's inputs. run(scope) either snapshots user
 * and replay id, binds a transaction, sets the screen name, or updates the propagation context
 * through a kind 8 instance whose accept fills and freezes the baggage. call performs the file
 * stream reads or write, and attachCompleter runs a function on an executor while honoring
 * cancellation.
 */
package io.sentry

import androidx.fragment.app.Fragment
import app.graph.GraphClientProvider
import baggage.Baggage
import callbacks.EmitterCallback
import io.reactivex.FlowableEmitter
import futures.Completer
import futures.Resolver
import com.shopify.buy3.Storefront
import holders.Holder
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.fragment.SentryFragmentLifecycleCallbacks
import io.sentry.FileIOCalls as FileIOSpanManager
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.PropagationContext as D0_2
import io.sentry.ScopeObjectCallback as ScopeCallback
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.protocol.SentryId
import querycasts.QueryCasts
import io.reactivex.FlowableOnSubscribe
import tasks.CompleterTask
import workutil.AtomicFlagRunnable
import workutil.DirectExecutor
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback whose [kind] selects the role the instance plays;
 * [first] and [second] carry the state of that role.
 */
class E1_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ScopeCallback, FileIOSpanManager.FileIOCallable<Any?>, Scope.IWithPropagationContext, Resolver<Any?>, FlowableOnSubscribe<Any?> {

    /**
     * Builds the kind 9 form used by attachCompleter, with the executor in first and the function
     * in second.
     */
    constructor(executor: Executor, function: Function0<*>) : this(9, executor, function)

    /**
     * Creates baggage when absent, then fills it only while mutable and freezes it, so later calls
     * leave it unchanged. The trace id comes from the scope's own propagation context, which may
     * be another object than the one being filled; transaction, sample rate and sampled are
     * written as null, and replay id is skipped while empty.
     */
    override fun accept(propagationContext: D0_2) {
        var baggage = propagationContext.third
        val options = first as SentryOptions
        if (baggage == null) {
            baggage = Baggage(options.logger)
            propagationContext.third = baggage
        }
        if (baggage.mutable) {
            val scope = second as Scope
            val context = scope.propagationContext
            val user = scope.user
            val replayId = scope.replayId
            baggage.set("sentry-trace_id", context.first.toString())
            baggage.set("sentry-public_key", options.parsedDsn.publicKey)
            baggage.set("sentry-release", options.release)
            baggage.set("sentry-environment", options.environment)
            if (SentryId.EMPTY_ID != replayId) {
                baggage.set("sentry-replay_id", replayId.toString())
            }
            baggage.set("sentry-user_segment", if (user != null) Baggage_.getSegment(user) else null)
            baggage.set("sentry-transaction", null)
            baggage.set("sentry-sample_rate", null)
            baggage.set("sentry-sampled", null)
            baggage.mutable = false
        }
    }

    /**
     * The argument list is empty, so the header is always "mutation" and the query reads "mutation
     * { ... }" with one field named by second. The request goes out through the owner's service,
     * and EmitterCallback relays the outcome to the emitter.
     */
    override fun subscribe(emitter: FlowableEmitter<Any?>) {
        val owner = first as com.google.firebase.auth.internal.b_2
        val email = second as String
        val arguments = Collections.emptyList<Any?>()
        val builder = StringBuilder("mutation")
        val iterator = arguments.iterator()
        if (iterator.hasNext()) {
            QueryCasts.requireArgument(iterator.next())
            throw NullPointerException()
        }
        builder.append(" {")
        val fieldBuilder = Storefront.MutationQuery(builder)
        fieldBuilder.field(email, com.dordavel.channel.plugin.android.util.message.b_2(27))
        builder.append('}')
        (owner.a as GraphClientProvider).service().mutation(fieldBuilder).enqueue(EmitterCallback(emitter, 0))
    }

    /**
     * Kind 4 reads into the buffer and returns the count; kind 5 reads one byte, stores it (or -1
     * at end of stream) in the AtomicInteger and returns 1 or 0, so a read of 65 stores 65 and
     * returns 1; other kinds write the whole array and return its length.
     */
    override fun call(): Any? {
        return when (kind) {
            4 -> (first as SentryFileInputStream).delegate.read(second as ByteArray)
            5 -> {
                val read = (first as SentryFileInputStream).delegate.read()
                (second as AtomicInteger).set(read)
                if (read != -1) 1 else 0
            }
            else -> {
                val delegate = (first as SentryFileOutputStream).delegate
                val bytes = second as ByteArray
                delegate.write(bytes)
                bytes.size
            }
        }
    }

    /**
     * Kind 2 checks and binds the transaction under the scope's transaction lock, so two listeners
     * cannot both bind one; a scope that already has a transaction keeps it and a debug message is
     * logged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(scope: Scope) {
        when (kind) {
            0 -> {
                val user = scope.user
                (first as AtomicReference<Any?>).set(user)
                val replayId = scope.replayId
                (second as AtomicReference<Any?>).set(replayId)
            }
            2 -> {
                val listener = first as SentryGestureListener
                val transaction = second as ITransaction
                synchronized(scope.transactionLock) {
                    if (scope.transaction == null) {
                        scope.setTransaction(transaction)
                    } else {
                        listener.options.logger.log(
                            SentryLevel.DEBUG,
                            "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                            transaction.name
                        )
                    }
                }
            }
            3 -> {
                val fragment = second as Fragment
                scope.setScreen(SentryFragmentLifecycleCallbacks_.getFragmentName(fragment))
            }
            else -> {
                // The kind 8 instance handles this callback in accept, so the baggage is filled
                // before the returned context is put in the holder.
                val propagationContext = scope.withPropagationContext(E1_2(8, second as SentryOptions, scope))
                (first as Holder).value = propagationContext
            }
        }
    }

    /**
     * The flag is shared by the cancellation listener and the task, so cancelling the future
     * before the executor runs the task can stop it; with no cancellation future the flag stays
     * false and the task always runs.
     */
    override fun attachCompleter(it: Completer<Any?>): Any? {
        val cancelled = AtomicBoolean(false)
        // Marks the task as cancelled so the executor skips it.
        val cancellationListener = AtomicFlagRunnable(cancelled, 1)
        val directExecutor = DirectExecutor.INSTANCE
        val cancellationFuture = it.cancellationFuture
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancellationListener, directExecutor)
        }
        val task = CompleterTask(cancelled, it, second as Function0<*>)
        (first as Executor).execute(task)
        return Unit
    }
}
