/*
 * Gathers many unrelated callback and adapter roles into one class. Each constructor stores one
 * collaborator in delegate and an integer kind, and the methods cast delegate to the type they
 * need, so a wrapper works only with the methods that match the constructor that built it. The
 * roles cover building and filtering stack frames for error reports, managing keyset keys, loading
 * Kotlin class headers, and turning Task, Retrofit and cancellation callbacks into coroutine
 * resumptions. They also cover cancelling and delaying cascading menus, reading and writing JSON
 * arrays, and creating objects without running constructors. Only then() branches on kind, and the
 * companion holds static reflection state shared by every instance.
 */
package app.wrapper

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahn
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.i_2
import com.google.firebase.auth.internal.zzah
import com.google.firebase.auth.internal.zzao
import com.google.firebase.auth.internal.zzcb
import com.google.firebase.auth.internal.zzh
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.ConfigUtils
import io.sentry.EnvelopeSender
import io.sentry.IHub
import io.sentry.M0_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.g1_2
import io.sentry.protocol.SentryStackFrame
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import adapter.Decoder
import adapter.ScalarAdapters
import binary.KotlinClassResult
import cache.CacheUtils
import cache.MemoryCache
import io.sentry.util.Objects as AppSupportUtils
import kotlin.reflect.jvm.internal.impl.name.ClassId
import database.DatabaseHelper
import executor.HandlerExecutor
import format.Format
import handles.TypedHolder
import retrofit2.Call
import retrofit2.Callback
import http.HttpException
import retrofit2.Response
import insets.ViewControllerApi30
import insetscompat.ViewControllerLegacy
import instantiation.ObjectCreationException
import instantiator.ObjectInstantiator
import json.JsonReader
import json.JsonWriter
import kotlinclass.ClassReader
import listener.ResponseListener
import menu.CascadingPopup
import menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import android.view.MenuItem
import menu.ShownMenu
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion as MetadataVersion
import network.NetworkResponse
import objectstream.Reflection
import panels.PanelHost
import panels.PanelState
import proto.KeysetBuilder as CallTask
import proto.KeyTemplate
import proto.KeysetKey
import proto.KeysetProto
import proto.OutputPrefix
import reflectutil.ClassLoading
import request.Request
import runnables.CompositeRunnable
import runnables.MultiRunnable
import splash.SplashScreenImpl31
import textview.TextViewHelper

/**
 * delegate is the single collaborator that each role casts to its own type, so a wrong cast throws
 * ClassCastException at call time rather than at construction; kind is fixed per constructor and
 * only then() reads it.
 */
class ObjectWrapper(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int
) : ObjectInstantiator<Any?>, Continuation<Any?, Any?>, OnSuccessListener<Any?>, Callback<Any?>,
    OnCanceledListener, M0_2, MenuCallback, Decoder<Any?>, androidx.appcompat.widget.M0_2 {

    constructor(kind: Int)
            : this(null, kind)

    /**
     * With no arguments the wrapper holds a Handler bound to the main looper, so any work posted
     * through it runs on the UI thread.
     */
    constructor()
            : this(null, 19) {
        val looper = Looper.getMainLooper()
        delegate = Handler(looper)
    }

    constructor(handler: Handler)
            : this(null, 15) {
        // The handler is wrapped in a HandlerExecutor so that deliverResponse can hand runnables
        // to it as an executor.
        delegate = HandlerExecutor(handler, 3)
    }

    constructor(classLoader: ClassLoader)
            : this(classLoader, 26)

    constructor(ce: Class<*>)
            : this(ce, 5) {

        // The reflective lookup runs only while the static method is still null, so later
        // instances reuse the cached Method.
        if (newObjectMethod == null) {
            try {
                // ObjectInputStream.newObject creates an instance without running its constructors
                val method = ObjectInputStream::class.java.getDeclaredMethod(
                    "newObject",
                    Class::class.java,
                    Class::class.java
                )
                method.isAccessible = true

                // reflectionFactory is written before the volatile newObjectMethod, so a thread
                // that reads a non-null method also sees the factory that newInstance passes as
                // receiver.
                reflectionFactory = Reflection()
                newObjectMethod = method
            } catch (e: RuntimeException) {
                throw ObjectCreationException(e)
            } catch (e: NoSuchMethodException) {
                throw ObjectCreationException(e)
            } catch (e: IOException) {
                throw ObjectCreationException(e)
            }
        }
    }

    constructor(format: Format)
            : this(format, 21)

    constructor(wrappedAdapter: Decoder<Any?>)
            : this(wrappedAdapter, 24)

    constructor(databaseHelper: DatabaseHelper)
            : this(databaseHelper, 27)

    constructor(activity: SplashActivity)
            : this(null, 1) {

        // API 31 and above get the platform splash implementation, and older releases get the
        // fallback built from the same activity.
        delegate = if (Build.VERSION.SDK_INT >= 31)
            SplashScreenImpl31(activity)
        else
            g1_2(activity)
    }

    constructor(ctx: Context)
            : this(null, 10) {

        // Touches the cache helper class so it is initialised before sizing the cache
        CacheUtils.keyBuilder

        val am = ctx.getSystemService("activity") as ActivityManager
        // When this flag bit is set in the application info, the larger memory class is used to
        // size the cache.
        val large = (ctx.applicationInfo.flags and 0x100000) != 0

        val cls = if (large) am.largeMemoryClass else am.memoryClass
        // The memory class is in megabytes and is scaled to bytes, then one seventh is given to
        // the cache; for example, a class of 64 gives 64 * 1048576 / 7 = 9586980. The long
        // arithmetic keeps the product from overflowing before the division.
        val size = ((cls * 0x100000L) / 7L).toInt()
        delegate = MemoryCache(size)
    }

    constructor(response: okhttp3.Response)
            : this(response, 13)

    constructor(t: TextView)
            : this(null, 28) {
        delegate = TextViewHelper(t)
    }

    constructor(view: View)
            : this(null, 2) {

        // On API 30 and above the newer controller is used, and its targetView is set to the same
        // view it was built from.
        delegate = if (Build.VERSION.SDK_INT >= 30)
            ViewControllerApi30(view).apply { targetView = view }
        else
            ViewControllerLegacy(view)
    }


    /**
     * Throws GeneralSecurityException when the built keyset has no keys, so callers never receive
     * a handle over an empty set.
     */
    @Synchronized
    fun getKeysetHandle(): TypedHolder {
        val proto = (delegate as CallTask).a() as KeysetProto

        val count = proto.keyCount()
        if (count <= 0) {
            throw GeneralSecurityException("empty keyset")
        }

        return TypedHolder(proto, 25)
    }

    /**
     * Turns a ClassId into a binary JVM name: nested names have dots replaced by '$', and the
     * package is prefixed only when it is not the root. For example, package a.b with relative
     * name Outer.Inner gives "a.b.Outer$Inner". It returns null when the class cannot be loaded or
     * has no readable header.
     */
    fun findKotlinClass(classId: ClassId, jvmMetadataVersion: MetadataVersion): KotlinClassResult? {
        val base = classId.relativeName()
        val className = base.asString().replace('.', '$')

        val fullName = if (classId.packageName().isRoot()) {
            className
        } else {
            "${classId.packageName()}.$className"
        }

        val clazz =
            ClassLoading.tryLoadClass(delegate as ClassLoader, fullName) ?: return null

        val header = ClassReader.read(clazz) ?: return null

        return KotlinClassResult(header)
    }

    fun getInAppFrames(): List<SentryStackFrame> {
        // A fresh Exception captures the current call stack, this method included.
        // buildStackFrames returns null for an empty trace, which is mapped to an empty list.
        val frames = buildStackFrames(Exception().stackTrace, false)

        if (frames == null) {
            return Collections.emptyList()
        }

        var inApp = ArrayList<SentryStackFrame>(frames.size)
        for (frame in frames) {
            // isInApp can return null, and a null is treated here the same as false.
            if (frame.h == true) {
                inApp.add(frame)
            }
        }

        // Without in-app frames, keep everything that is not platform code
        if (inApp.isEmpty()) {
            inApp = ArrayList(frames.size)
            for (frame in frames) {
                val module = frame.c
                if (module != null && (module.startsWith("sun.") ||
                            module.startsWith("java.") ||
                            module.startsWith("android.") ||
                            module.startsWith("com.android."))
                ) {
                    continue
                }
                inApp.add(frame)
            }
        }

        return inApp
    }

    /**
     * Returns null for a null or empty array. Otherwise it builds at most 100 frames from the
     * innermost calls, then reverses them so the outermost call comes first; a 150-element trace
     * keeps its first 100 elements.
     */
    fun buildStackFrames(
        elements: Array<out StackTraceElement?>?,
        includeSentryFrames: Boolean
    ): ArrayList<SentryStackFrame>? {

        if (elements == null || elements.isEmpty()) {
            return null
        }

        val frames = ArrayList<SentryStackFrame>()

        for (el in elements) {
            if (el == null) {
                continue
            }

            val className = el.className

            // Frames from io.sentry classes are skipped unless includeSentryFrames is set, but the
            // samples and mobile subpackages are always kept.
            val include =
                includeSentryFrames ||
                        !className.startsWith("io.sentry.") ||
                        className.startsWith("io.sentry.samples.") ||
                        className.startsWith("io.sentry.mobile.")

            if (!include) {
                continue
            }

            val frame = SentryStackFrame()
            frame.h = isInApp(className)
            frame.c = className
            frame.b = el.methodName
            frame.a = el.fileName

            // Negative line numbers, which mark an unknown or native position, leave d unset.
            if (el.lineNumber >= 0) {
                frame.d = el.lineNumber
            }

            frame.j = el.isNativeMethod

            frames.add(frame)

            if (frames.size >= 100) break
        }

        Collections.reverse(frames)
        return frames
    }

    /**
     * A null or empty name counts as in-app. Includes are checked before excludes, so a name
     * matching both is in-app. A name matching neither returns null, meaning undecided.
     */
    fun isInApp(className: String?): Boolean? {
        if (className == null || className.isEmpty()) {
            return true
        }

        val opts = delegate as SentryOptions

        for (inc in opts.inAppIncludes) {
            if (className.startsWith(inc)) return true
        }

        for (exc in opts.inAppExcludes) {
            if (className.startsWith(exc)) return false
        }

        return null
    }

    /**
     * A submenu is resolved to its root menu, because panels are matched by the root menu they
     * own. If no panel matches, nothing is closed.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val rootMenu = menu.rootMenu()
        val isSubMenu = rootMenu !== menu
        val target = if (isSubMenu) rootMenu else menu

        val host = delegate as PanelHost
        val panels = host.panels
        // A null panel list is treated as empty, so the loop below does not run and panels!! is
        // never reached.
        val count = panels?.size ?: 0

        var panel: PanelState? = null
        var idx = 0
        while (idx < count) {
            val candidate = panels!![idx]
            if (candidate != null && candidate.menu === target) {
                panel = candidate
                break
            }
            idx++
        }

        if (panel != null) {
            // Closing from a submenu first reports the panel closed with the root menu and then
            // forces a full close; a root menu passes allMenusAreClosing through unchanged.
            if (isSubMenu) {
                host.callOnPanelClosed(panel.featureId, panel, rootMenu)
                host.closePanel(panel, true)
            } else {
                host.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * Removes only the callbacks and messages posted with this menu as token, which cancels a
     * delayed open that o() scheduled for it.
     */
    override fun c(menu: MenuBuilder, anchor: MenuItem) {
        val policy = delegate as CascadingPopup
        val mh = policy.handler
        mh.removeCallbacksAndMessages(menu)
    }


    /**
     * Both arguments must be non-null. A sender is returned only when a cache directory path
     * exists and passes the M0_2.h check; otherwise an error is logged and null is returned.
     */
    override fun f(hub: IHub, options: SentryOptions): com.dordavel.channel.plugin.android.activity.download.a_2? {
        AppSupportUtils.requireNonNull(hub, "Hub is required")
        AppSupportUtils.requireNonNull(options, "SentryOptions is required")

        val cacheDirPath = (delegate as io.sentry.android.core.k_2).a.cacheDirPath

        if (cacheDirPath != null && M0_2.h(cacheDirPath, options.logger)) {
            val rateLimiter = EnvelopeSender(
                hub,
                options.serializer,
                options.logger,
                options.flushTimeoutMillis,
                options.maxQueueSize
            )

            val outbox = File(cacheDirPath)
            // The same path is given both as a string and as the File the returned object watches.
            return com.dordavel.channel.plugin.android.activity.download.a_2(cacheDirPath, options.logger, rateLimiter, outbox)
        }

        options.logger.E(
            SentryLevel.ERROR,
            "No cache dir path is defined in options."
        )

        return null
    }

    /**
     * value must be a List, or the cast throws ClassCastException. Each element is written through
     * the element adapter held in delegate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ScalarAdapters, value: Any?) {
        writeList(writer, customScalarAdapters, value as List<*>)
    }

    fun writeList(writer: JsonWriter, customScalarAdapters: ScalarAdapters, value: List<*>) {
        writer.beginArray()

        for (item in value) {
            (delegate as Decoder<Any?>).toJson(writer, customScalarAdapters, item)
        }

        writer.endArray()
    }

    /**
     * Elements are read in order until the array has no more entries, so an empty JSON array
     * yields an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapters): Any? {
        reader.beginArray()

        val list = ArrayList<Any?>()

        while (reader.hasNext()) {
            list.add((delegate as Decoder<Any?>).fromJson(reader, customScalarAdapters))
        }

        reader.endArray()
        return list
    }


    @Synchronized
    fun hasKeyId(id: Int): Boolean {
        // A linear scan over the current key list; it returns false when the keyset is empty.
        val keys = Collections.unmodifiableList(((delegate as CallTask).b as KeysetProto).keyList())
        for (key in keys) {
            if ((key as KeysetKey).keyId() == id) {
                return true
            }
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    fun generateKey(tmpl: KeyTemplate): KeysetKey {
        // The lock is reentrant, so the @Synchronized hasKeyId call inside the id loop does not
        // block on this same monitor.
        synchronized(this) {
            val keyData = KeyRegistry.newKeyData(tmpl)
            val id = synchronized(this) {
                var keyId: Int
                // Draws random non-zero ids until one is not already used by a key in the keyset.
                do {
                    keyId = randomNonZeroInt()
                } while (hasKeyId(keyId))
                keyId
            }

            val prefix = tmpl.outputPrefixType()
            // A template that leaves the prefix as UNKNOWN_PREFIX gets TINK, so every generated
            // key has a concrete prefix type.
            val resolvedPrefix =
                if (prefix == OutputPrefix.UNKNOWN_PREFIX) {
                    OutputPrefix.TINK
                } else {
                    prefix
                }

            val builder = KeysetKey.newBuilder()
            // Each setter below is preceded by c() and writes into the object held in builder.b;
            // a() then returns the assembled key.
            builder.c()
            KeysetKey.setKeyData(builder.b as KeysetKey, keyData)

            builder.c()
            KeysetKey.setKeyId(builder.b as KeysetKey, id)

            builder.c()
            KeysetKey.setEnabled(builder.b as KeysetKey)

            builder.c()
            KeysetKey.setOutputPrefixType(builder.b as KeysetKey, resolvedPrefix)

            return builder.a() as KeysetKey
        }
    }

    /**
     * Requires the Class constructor to have filled the static fields. It asks newObject for an
     * instance of type with Object as the constructor class, so none of type's own constructors
     * run. Any reflective failure is rethrown as ObjectCreationException.
     */
    override fun newInstance(): Any? {
        try {
            val type = delegate as Class<*>
            return type.cast(newObjectMethod!!.invoke(reflectionFactory, type, Any::class.java))
        } catch (e: RuntimeException) {
            throw ObjectCreationException(e)
        } catch (e: IllegalAccessException) {
            throw ObjectCreationException(e)
        } catch (e: InvocationTargetException) {
            throw ObjectCreationException(e)
        }
    }

    override fun onCanceled() {
        // A cancelled task resumes the waiting coroutine with a CancellationException.
        val failure = Result.failure<Any?>(CancellationException())
        (delegate as kotlin.coroutines.Continuation<Any?>).resumeWith(failure)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val failure = Result.failure<Any?>(t)
        (delegate as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(failure)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Only a successful raw status resumes with the body, which may itself be null. Any other
        // status resumes with an HttpException carrying the response.
        val successful = response.raw.isSuccessful
        val callback = delegate as kotlinx.coroutines.CancellableContinuation<Any?>
        if (successful) {
            callback.resumeWith(Result.success(response.body))
        } else {
            callback.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onSuccess(result: Any?) {
        // The string result is set as c on a new i_2, and zza() builds the value that completes
        // the task source. setResult throws if that source was already completed.
        val token = i_2().apply { c = result as String }.zza()
        val source = delegate as TaskCompletionSource<zzh>
        source.setResult(token)
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // Only a root menu reaches the window callback, and only when the host has an action bar.
        // The callback is skipped if it is null or the host is destroyed, and the method returns
        // true in every case.
        if (subMenu === subMenu.rootMenu() &&
            (delegate as PanelHost).hasActionBar
        ) {
            val cb = (delegate as PanelHost).window.callback

            if (cb != null && !(delegate as PanelHost).destroyed) {
                cb.onMenuOpened(108, subMenu)
            }
        }

        return true
    }

    override fun o(parentMenu: MenuBuilder, itemView: MenuItem) {
        val policy = delegate as CascadingPopup
        val handler = policy.handler

        // A null token removes every pending callback and message on this handler, so an earlier
        // delayed open is dropped before a new one is scheduled.
        handler.removeCallbacksAndMessages(null)

        val chain = policy.shownMenus
        var idx = 0
        val size = chain.size

        // Looks up the position of parentMenu in the shown chain, and returns early when it is not
        // shown (index -1).
        while (true) {
            if (idx >= size) {
                idx = -1
                break
            }
            val item = chain[idx] as ShownMenu
            if (parentMenu === item.menu) break
            idx++
        }

        if (idx == -1) return

        val childIdx = idx + 1
        // The entry after the parent is its child. It is null when the parent is the last shown
        // menu.
        val childItem = if (childIdx < policy.shownMenus.size) {
            policy.shownMenus[childIdx] as ShownMenu
        } else {
            null
        }

        val task = MultiRunnable(this@ObjectWrapper, childItem, itemView, parentMenu, 7)

        // The task runs 200 ms after the current uptime. It is posted with parentMenu as token, so
        // c() can cancel it.
        val delay = 200L + SystemClock.uptimeMillis()
        policy.handler.postAtTime(task, parentMenu, delay)
    }


    fun deliverResponse(
        request: Request,
        response: NetworkResponse,
        listener: ResponseListener
    ) {
        // The delivered flag is set under the request's own lock before the response is posted, so
        // readers holding that lock see it before the listener runs.
        synchronized(request.lock) {
            request.responseDelivered = true
        }

        request.addMarker("post-response")

        val executor = delegate as HandlerExecutor
        val task = CompositeRunnable(
            14,
            request,
            response,
            listener,
            false
        )

        executor.execute(task)
    }

    /**
     * Both branches turn a failed task into a failed task carrying the same exception. Only kind 6
     * takes the first branch; every other kind expects a zzahn result.
     */
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            6 -> {
                if (!task.isSuccessful) {
                    Tasks.forException<Any?>(task.exception!!)
                } else {
                    val result = task.result
                    // The result's token is combined with the value zzah.zza gets from the zzah
                    // held in delegate.
                    val token = zzah.zza(delegate as zzah)
                    Tasks.forResult(zzao.zza((result as GetTokenResult).token, token))
                }
            }

            else -> {
                if (!task.isSuccessful) {
                    val e = task.exception
                    Preconditions.checkNotNull(e)
                    Tasks.forException<Any?>(e!!)
                } else {
                    val result = task.result
                    // Any other result type fails with IllegalArgumentException, and its message
                    // includes the actual class name.
                    if (result !is zzahn)
                        throw IllegalArgumentException(
                            ConfigUtils.colorConfigHash(
                                "Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
                                result!!.javaClass.name,
                                "."
                            )
                        )

                    val session = result.zzf()
                    // Session, name and the formatted value must be non-empty, or checkNotEmpty
                    // throws. Parameters and the two flags are passed through unchecked.
                    Preconditions.checkNotEmpty(session)

                    val name = result.zze()
                    Preconditions.checkNotEmpty(name)

                    val parameters = result.zzc()

                    val initNotConfigured = result.zzb()
                    val disabled = result.zzd()

                    val formatted = result.zza()
                    Preconditions.checkNotEmpty(formatted)

                    Tasks.forResult(
                        zzcb(
                            session,
                            name,
                            parameters,
                            initNotConfigured,
                            disabled,
                            formatted,
                            delegate as FirebaseAuth
                        )
                    )
                }
            }
        }


    companion object {
        /**
         * Shared by every instance and set once by the Class constructor. Being volatile makes the
         * earlier write of reflectionFactory visible to readers.
         */
        @Volatile
        @JvmField
        var newObjectMethod: Method? = null

        @JvmField
        var reflectionFactory: Reflection? = null

        const val DEFAULT_VALUE = 0

        /**
         * The platform's obtain takes hierarchical before selectionMode, which is why these two
         * arguments swap places here.
         */
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): ObjectWrapper =
            ObjectWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                4
            )

        // Draws random 31-bit values until one is non-zero
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val rng = SecureRandom()
            val buf = ByteArray(4)

            while (true) {
                rng.nextBytes(buf)
                // Masking the top byte with 0x7f clears the sign bit, so results run from 1 to
                // 2^31-1. For example, bytes 0x80, 0, 0, 1 give 1.
                val value =
                    (buf[0].toInt() and 0x7f shl 24) or
                            ((buf[1].toInt() and 0xff) shl 16) or
                            ((buf[2].toInt() and 0xff) shl 8) or
                            ((buf[3].toInt() and 0xff))

                if (value != 0) return value
            }
        }
    }
}
