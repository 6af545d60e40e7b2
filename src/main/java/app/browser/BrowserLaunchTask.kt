/*
 * A runnable that does one of two jobs, chosen by kind, and reuses its five generic fields for
 * both. For kind 0 it opens a URI, either through the launcher's result launcher or through
 * openBrowser, and reports a SecurityException to the AuthCallback on the main thread. For kind 1
 * it produces a CustomTabSession for a URL. It reuses the cached entry when the URL matches and
 * the entry is still within its ttl; otherwise it builds a session, posts prefetch work to the
 * main looper and records a cache entry. Kind 1 writes its result into the ObjectRef and then
 * counts down the latch, so a thread waiting on it can read the session.
 */
package app.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.auth.error.AuthError
import app.callback.AuthCallback
import app.compose.util.AppUtils
import app.plp.PlpComposables
import app.prefetch.PrefetchRunnable
import app.session.CustomTabSession
import app.session.RemoteConfig
import app.session.SessionEntry
import app.telemetry.TextStyler
import com.auth0.android.request.internal.CommonThreadSwitcher
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared runnable for two tasks: kind 0 opens a URI in the browser,
 * kind 1 creates (or reuses a cached) session for a URL and hands it back through [holder].
 */
class BrowserLaunchTask private constructor(
    @JvmField val kind: Int,
    @JvmField val holder: Any,
    @JvmField val flag: Boolean,
    @JvmField val source: Any,
    @JvmField val subject: Any,
    @JvmField val completion: Any
) : Runnable {

    /**
     * Kind 0 layout: holder is the launcher, flag selects launch-for-result, source is the
     * context, subject is the URI and completion is the callback.
     */
    constructor(
        launcher: BrowserLauncher,
        forResult: Boolean,
        context: Context,
        toLaunch: Uri,
        callback: AuthCallback
    ) : this(0, launcher, forResult, context, toLaunch, callback)

    /**
     * Kind 1 places url in source, activity in subject, preload in flag and the latch in
     * completion, and run casts the fields back by these positions.
     */
    constructor(
        view: Ref.ObjectRef<CustomTabSession?>,
        url: String,
        activity: FragmentActivity,
        preload: Boolean,
        countDownLatch: CountDownLatch
    ) : this(1, view, preload, url, activity, countDownLatch)

    override fun run() {
        // Every kind other than 0 takes the session branch.
        when (kind) {
            0 -> {
                val launcher = holder as BrowserLauncher
                val context = source as Context
                val toLaunch = subject as Uri
                try {
                    // When flag is set, the launcher is marked as launched before the built intent
                    // goes to its result launcher.
                    if (flag) {
                        launcher.launched = true
                        launcher.launcher.launch(launcher.intentBuilder.build(context, toLaunch))
                    } else {
                        launcher.openBrowser(context, toLaunch)
                    }
                } catch (e: ActivityNotFoundException) {
                    // A missing browser is only logged, and the callback is not notified on this
                    // path.
                    AppUtils.logError("g", "Could not find any Browser application installed in this device to handle the intent.")
                } catch (e: SecurityException) {
                    val exception = AuthError(
                        "An error occurred when trying to authenticate with the server.",
                        e
                    )
                    exception.setCode("a0.browser_not_available")
                    exception.setDescription("Error launching browser for authentication")
                    val runnable = TextStyler(1, completion as AuthCallback, exception)
                    // The runnable carrying the callback and the error is run on the main thread
                    // through the Auth0 thread switcher.
                    CommonThreadSwitcher.getInstance().mainThread(runnable)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val view = holder as Ref.ObjectRef<CustomTabSession?>
                val url = source as String
                val activity = subject as FragmentActivity
                val countDownLatch = completion as CountDownLatch
                // This one setting controls both cache reuse and whether a new entry gets a
                // nonzero ttl.
                val cachingEnabled = RemoteConfig.settings.sessionCachingEnabled
                // Reuse the cached session if it belongs to this URL and has not expired
                if (cachingEnabled && CustomTabSession.cachedEntry != null) {
                    if (url == CustomTabSession.cachedEntry!!.key) {
                        val cached = CustomTabSession.cachedEntry!!
                        val now = System.currentTimeMillis()
                        // abs makes the age check work in either clock direction; for example, an
                        // entry 120000 ms old passes a 300000 ms ttl.
                        if (abs(cached.createdAt - now) < cached.ttl) {
                            view.element = CustomTabSession.cachedEntry!!.session
                            // The latch must be released on a cache hit too, or the waiting thread
                            // blocks.
                            countDownLatch.countDown()
                            return
                        }
                    }
                }
                val session = CustomTabSession(activity)
                session.createdAt = System.currentTimeMillis()
                val preload = flag
                session.prefetch = preload
                // Prefetching runs later on the main looper, so it may still be pending when this
                // method returns.
                Handler(Looper.getMainLooper()).post(PrefetchRunnable(preload, session, url))
                if (preload) {
                    session.onPause()
                }
                val storage = CustomTabSession.storage
                // A ttl of 0 can never satisfy the strict less-than check above, so entries that
                // are not preloaded or not cached are never reused.
                val ttl = if (preload && cachingEnabled) {
                    5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
                } else {
                    0L
                }
                val entry = SessionEntry(url, session, storage, ttl)
                val existing = CustomTabSession.cachedEntry
                // Only the first entry is stored directly; otherwise the existing and new entries
                // are both handed to main-thread work, and cachedEntry is left unchanged here.
                if (existing == null) {
                    CustomTabSession.cachedEntry = entry
                } else {
                    Handler(Looper.getMainLooper()).post(PlpComposables(4, existing, entry))
                }
                // The session is assigned before countDown, so the thread released by the latch
                // sees it.
                view.element = session
                countDownLatch.countDown()
            }
        }
    }
}
