/*
 * Bundles many unrelated callback roles into one object: each interface method casts the captured
 * target to the type its role needs and, where one method serves several roles, switches on kind
 * to choose the branch. The only state is the two constructor fields, so behaviour is fixed at
 * construction. If the target does not match the type a branch expects, the cast throws
 * ClassCastException before any work is done. The Scope callbacks in d read or update the scope,
 * several under its m lock. writeCustomerCreate builds Storefront mutation text by appending
 * directly to the query's StringBuilder.
 */
package io.sentry.android.core

import activity.launch.LaunchResultHandler
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CompoundButton
import changes.PropertyChangeAction
import com.google.android.gms.tasks.OnSuccessListener
import com.dorravex.android.startup.MainActivity
import io.sentry.android.core.BookmarkViewMarker as BookmarkWithVariationView
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import com.dordavel.channel.plugin.android.view.toast.SocketErrorToast
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.rx.functions.Action1
import executors.ExecutorHelper
import functions.Mapper
import functions.Receiver
import graphql.QueryFormat
import handlers.ValueHandler
import io.sentry.D0_2
import io.sentry.I0_2
import io.sentry.K0_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.android.replay.capture.d_2
import io.sentry.android.replay.capture.g_2
import io.sentry.android.replay.capture.p_2
import items.Item
import lambdas.ValueLambda
import layout.DensityHolder
import listeners.ItemListener
import pipeline.PipelineItem
import pipeline.PipelineStage
import processing.ItemProcessor
import results.LaunchResult
import results.ResultCallback
import runnables.FunctionRunnable
import snapshots.SnapshotRegistry
import com.shopify.buy3.Storefront
import storefront.EventSink
import storefront.UserErrorsList
import tasks.SuccessHandler
import transforms.Transform
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber
import webview.WebViewController
import io.sentry.ITransaction
import io.sentry.SpanContext
import io.sentry.SpanId
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.cache.EnvelopeCache
import io.sentry.protocol.SentryId
import kotlin.jvm.internal.Lambda
import io.sentry.Scope

/**
 * Shared callback implementation; [kind] selects which behaviour runs and [target] holds
 * the captured object for that behaviour.
 */
@Suppress("KDocMissingDocumentation")
class H_2(@JvmField val target: Any?, @JvmField val kind: Int) :
    K0_2,
    io.sentry.util.c_2<Any?>,
    I0_2,
    ResultCallback,
    Consumer<Any?>,
    Action1<Any?>,
    UserErrorsList,
    ChToggleView.OnCheckedValueChangedListener,
    OnSuccessListener<Any?>,
    Transform,
    Mapper,
    ItemListener,
    ValueHandler,
    Receiver {

    /**
     * Wraps a two-argument function under kind 23. No when-branch in this class names 23, so every
     * kind-switching method sends it to its else branch.
     */
    constructor(f: Function2<*, *, *>) : this(f as Lambda<Any?>, 23)

    /**
     * The context argument is not read. A fresh D0_2(0) is stored on the scope first, and its b
     * and c become the trace and span ids of a SpanContext with operation "default". That
     * SpanContext, with i set to "auto", is then passed to every scope observer together with the
     * scope.
     */
    override fun a(context: D0_2) {
        val newContext = D0_2(0)
        val scope = target as Scope
        scope.q = newContext
        val scoped = SpanContext(
            newContext.b as SentryId,
            newContext.c as SpanId,
            "default",
            null,
            null,
        )
        scoped.i = "auto"
        for (observer in scope.j.getScopeObservers()) {
            observer.a(scoped, scope)
        }
    }

    /**
     * Kind 12 appends one spannable onto the target builder, keeping its spans. Kind 22 hands the
     * item to the processor. Any other kind, including 23, calls the target as a ValueLambda and
     * ignores its result.
     */
    override fun accept(value: Any?) {
        when (kind) {
            12 -> {
                (target as SpannableStringBuilder).append(value as SpannableStringBuilder)
                return
            }
            22 -> {
                val item = value as Item
                (target as ItemProcessor).process(item)
                return
            }
            else -> {
                BookmarkWithVariationView.INIT_MARKER
                val function = target as ValueLambda
                function.invoke(value)
                return
            }
        }
    }

    /**
     * Kind 20 invokes the lambda and requires a List result; any other result type throws at the
     * cast. Every other kind checks that the target is a PipelineStage and returns the item
     * unchanged.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            20 -> {
                val function = target as ValueLambda
                return function.invoke(value) as List<*>
            }
            else -> {
                val item = value as PipelineItem
                target as PipelineStage
                return item
            }
        }
    }

    /**
     * Kind 10 forwards the launch result. Every other kind treats the result as a permission map
     * and only logs the outcome.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            10 -> {
                val launchResult = result as LaunchResult
                val handler = target as LaunchResultHandler
                handler.invoke(launchResult)
                return
            }
            else -> {
                val permissions = result as Map<*, *>
                target as WebViewController
                // Logs a denial only when neither location permission maps to true. A missing key
                // reads as null, which counts as not granted. For example, {FINE=false,
                // COARSE=true} logs granted, while an empty map logs denied.
                if (permissions["android.permission.ACCESS_FINE_LOCATION"] != true &&
                    permissions["android.permission.ACCESS_COARSE_LOCATION"] != true
                ) {
                    Timber.i("Geo Permission denied in webview")
                } else {
                    Timber.i("Geo Permission granted in webview")
                }
                return
            }
        }
    }

    /**
     * With only the required fields set, this appends
     * customerCreate(input:{email:"a",password:"b"}){customer{id,email,firstName,lastName},customerUserErrors{field,message,code}}.
     * Email and password are always written through toString and quoting.
     */
    override fun writeCustomerCreate(source: Storefront.MutationQuery) {
        source.startField("customerCreate")
        val sb = source.queryBuilder as StringBuilder
        sb.append('(').append("input:")
        val input = target as EventSink
        sb.append('{')
        sb.append("email").append(':')
        QueryFormat.writeQuoted(sb, input.email.toString())
        sb.append(',')
        sb.append("password").append(':')
        QueryFormat.writeQuoted(sb, input.password.toString())
        // An optional field is written only when its defined flag is set. If it is defined but
        // holds a null value, the literal null is written, which differs from leaving the field
        // out.
        if (input.firstName.defined) {
            sb.append(',')
            sb.append("firstName").append(':')
            val value = input.firstName.value
            if (value != null) {
                QueryFormat.writeQuoted(sb, value.toString())
            } else {
                sb.append("null")
            }
        }
        if (input.lastName.defined) {
            sb.append(',')
            sb.append("lastName").append(':')
            val value = input.lastName.value
            if (value != null) {
                QueryFormat.writeQuoted(sb, value.toString())
            } else {
                sb.append("null")
            }
        }
        if (input.phone.defined) {
            sb.append(',')
            sb.append("phone").append(':')
            val value = input.phone.value
            if (value != null) {
                QueryFormat.writeQuoted(sb, value.toString())
            } else {
                sb.append("null")
            }
        }
        // The boolean is appended bare, as true or false, not quoted like the string fields.
        if (input.acceptsMarketing.defined) {
            sb.append(',')
            sb.append("acceptsMarketing").append(':')
            val value = input.acceptsMarketing.value
            if (value != null) {
                sb.append(value)
            } else {
                sb.append("null")
            }
        }
        // Closes the input object and the argument list, then requests the customer fields and the
        // error fields.
        sb.append('}')
        sb.append(')')
        sb.append('{')
        sb.append("customer").append('{')
        sb.append("id").append(',')
        sb.append("email").append(',')
        sb.append("firstName").append(',')
        sb.append("lastName")
        sb.append('}')
        sb.append(',')
        sb.append("customerUserErrors").append('{')
        sb.append("field").append(',')
        sb.append("message").append(',')
        sb.append("code")
        sb.append('}')
        sb.append('}')
    }

    /**
     * Kind 13 updates a text view and kind 14 shows the socket error toast. Every other kind
     * updates the toggle view for the language.
     */
    override fun call(value: Any?) {
        when (kind) {
            13 -> {
                ChTextView.e(target as ChTextView, value as Language)
                return
            }
            14 -> {
                SocketErrorToast.a(target as View, value as SocketStatus)
                return
            }
            else -> {
                ChToggleView.e(target as ChToggleView, value as Language)
                return
            }
        }
    }

    /**
     * The kind picks which scope update runs; kinds 0 to 5 each have their own branch, and any
     * other kind takes the screen-tracking branch at the end.
     */
    override fun d(transaction: Scope) {
        when (kind) {
            0 -> {
                val watcher = target as I_2
                // The value is recorded only while the watcher's counter is still 0, so only the
                // first session start seen is kept. The date is cloned before its time is read,
                // and b is set to true to mark that the value was recorded.
                if (watcher.a.get() == 0L) {
                    val session = transaction.k
                    if (session != null) {
                        val started = session.a
                        if ((started?.clone() as Date?) != null) {
                            val startedAgain = session.a
                            watcher.a.set((startedAgain?.clone() as Date?)!!.time)
                            watcher.b.set(true)
                        }
                    }
                }
                return
            }
            1 -> {
                val ref = target as AtomicBoolean
                val session = transaction.k
                if (session != null) {
                    val started = session.a
                    if ((started?.clone() as Date?) != null) {
                        ref.set(true)
                    }
                }
                return
            }
            2 -> {
                val gestureListener = target as SentryGestureListener
                // Holds the scope's m lock so that reading and clearing happen as one step. a() is
                // called only when the current value is this gesture listener's own e, which
                // leaves a value set by anything else in place.
                synchronized(transaction.m) {
                    if (transaction.a === gestureListener.e) {
                        transaction.a()
                    }
                    return
                }
            }
            3 -> {
                val ref = target as ITransaction
                // Fills the slot only while it is empty, so an existing value is never replaced.
                synchronized(transaction.m) {
                    val currentSpan = transaction.a
                    if (currentSpan == null) {
                        transaction.d(ref)
                    }
                    return
                }
            }
            4 -> {
                val navigationListener = target as SentryNavigationListener
                synchronized(transaction.m) {
                    val currentSpan = transaction.a
                    // Same pattern as kind 2 for the navigation listener's g, but compared with
                    // equals instead of identity.
                    if (currentSpan == navigationListener.g) {
                        transaction.a()
                    }
                    return
                }
            }
            5 -> {
                val strategy: d_2 = target as g_2
                transaction.b(strategy.g())
                return
            }
            else -> {
                val strategy: d_2 = target as p_2
                transaction.b(strategy.g())
                val transactionScreen = transaction.c
                // Keeps the text after the last dot, so "com.app.HomeActivity" becomes
                // "HomeActivity". A name with no dot is kept whole, and a null name stays null.
                val currentScreen = transactionScreen?.substringAfterLast('.')
                val delegate = strategy.l
                // getAndSet swaps in the new screen and returns the old one. A change action is
                // built only when the two differ, so repeated calls with the same screen do
                // nothing.
                val previous = delegate.b.getAndSet(currentScreen)
                if (previous != currentScreen) {
                    val change = PropertyChangeAction(previous, currentScreen, delegate.d, 11)
                    val capture = delegate.c
                    val options = capture.a
                    // When the checker's a() returns true, the change is queued on the executor
                    // from capture.i() under the named task. Otherwise it runs at once on the
                    // calling thread.
                    if (options.getMainThreadChecker().a()) {
                        ExecutorHelper.submitTaskSafely(
                            capture.i(),
                            options,
                            "CaptureStrategy.runInBackground",
                            FunctionRunnable(change, 24),
                        )
                    } else {
                        change.invoke()
                    }
                }
                return
            }
        }
    }

    override fun e(): Any? {
        return (target as EnvelopeCache).a.getSerializer()
    }

    fun removeListener() {
        val observer = target as Lambda<Any?>
        synchronized(SnapshotRegistry.lock) {
            // Kotlin's minus builds a new list without the first matching element, so only one of
            // any duplicates goes. Replacing the reference under the lock keeps concurrent
            // removals from losing each other's updates.
            SnapshotRegistry.applyObservers = (SnapshotRegistry.applyObservers as Iterable<Any?>) - observer
        }
    }

    /**
     * Multiplies by the current density, so a density of 2.5 turns 8f into 20f.
     */
    fun scaleByDensity(value: Float): Float {
        val holder = target as DensityHolder
        return holder.densitySource.getDensity() * value
    }

    override fun onCheckValueChanged(
        toggleView: ChToggleView,
        newCheckValue: Boolean,
        isUserSelect: Boolean,
    ) {
        // Passes the toggle view and both flags unchanged, together with the target as the change
        // listener.
        ChToggleView.f(target as CompoundButton.OnCheckedChangeListener, toggleView, newCheckValue, isUserSelect)
    }

    /**
     * Passes the success value to the handler without changing it.
     */
    override fun onSuccess(arg: Any?) {
        MainActivity.INIT_MARKER
        val handler = target as SuccessHandler
        handler.invoke(arg)
    }
}
