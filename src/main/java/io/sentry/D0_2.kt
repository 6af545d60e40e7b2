/*
 * Holds the state for one of several unrelated roles in three untyped slots, with the role picked
 * by the constructor and recorded in kind. Each method casts first, second and third to the types
 * one constructor stored, so a method must only be called on an instance built for its role; other
 * casts fail. Roles include a per-category retry-after table (kind 2), a two-tier font result
 * cache (kind 6), a cached locale list (kind 9), a file storage root (kind 10), a view model
 * lookup (kind 17), an extractor output that wraps subtitle tracks (kind 16) and a
 * trace/span/baggage propagation context (kind 0). The companion adds a shared static slot and a
 * recursive file delete.
 */
package io.sentry

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.util.SparseArray
import android.view.Choreographer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import animatorlisteners.AnimatorCallbacks
import baggage.Baggage
import collection.ContainerHelpers
import collection.LruCache
import collection.SimpleArrayMap
import common.LockObject
import config.Mode
import constraint.Dimension
import constraint.DimensionSymbols
import constraint.FixedDimension
import debuglog.LogUtils
import events.EventContext
import events.EventListener
import events.EventOwner
import events.Item
import events.ItemEvent
import events.SpecializedItem
import events.SpecializedItemEvent
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import facebookerrors.FacebookException
import filestorage.FileManagerLogs
import font.AsyncTypefaceCacheKey
import font.AsyncTypefaceResult
import font.Font
import fontloader.PlatformFontLoader
import framecallback.FrameCallbackBridge
import graphapi.GraphMeRequestWithCacheCallback
import intl.AppLocale
import io.sentry.protocol.SentryId
import io.sentry.transport.CurrentDateProvider
import listutil.ListCopies
import loadoptions.LoadOptions
import login.GetTokenLoginMethodHandler
import login.LoginMethodHandler
import login.LoginRequest
import login.LoginResult
import login.LoginResultCode
import media.UriLoadState
import org.json.JSONException
import org.json.JSONObject
import sdkcore.SdkInstance
import sdklogging.Logger
import statelist.Tuple
import strings.StringBuilders
import androidx.media3.extractor.text.SubtitleParser
import subtitle.SubtitleTranscodingTrackOutput
import twilight.TwilightState
import units.Dp
import viewmodel.CreationExtras
import viewmodel.MutableCreationExtras
import viewmodelkeys.ViewModelKey
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Shared holder whose [kind] selects the role the instance plays;
 * [first], [second] and [third] carry the state of that role.
 */
class D0_2 : GraphMeRequestWithCacheCallback, ExtractorOutput {
    /**
     * Role selector; toString only checks for 19, and the int-only constructor turns any kind it
     * has no case for into 0.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Meaning depends on kind: trace id (0), date provider (2), LRU tier (6), last platform locale
     * list (9), SdkInstance (10), wrapped output (16), view model store (17), Bundle for the login
     * callbacks.
     */
    @JvmField
    var first: Any? = null

    /**
     * Meaning depends on kind: span id (0), options (2), permanent tier (6), converted locale list
     * (9), base path (10), parser factory (16), factory (17), symbol (18), login handler.
     */
    @JvmField
    var second: Any? = null

    /**
     * Meaning depends on kind: baggage (0), retry-after map (2), lock (6, 9), log tag (10),
     * per-track wrappers (16), creation extras (17), name (18), LoginRequest for onSuccess.
     */
    @JvmField
    var third: Any? = null

    /**
     * Stores the slots as given with no checks; the login callbacks rely on this form, with
     * onSuccess expecting first to be a Bundle, second the handler and third the LoginRequest.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 17
        first = store
        second = factory
        third = extras
    }

    /**
     * Builds the base path from the app files directory, a fixed subdirectory and the instance id,
     * creating it with mkdirs when absent and logging either branch; directoryExists later
     * resolves names against this path.
     */
    constructor(context: Context, sdkInstance: SdkInstance) {
        kind = 10
        first = sdkInstance
        val basePath = context.filesDir.absolutePath + "/moengage/" + sdkInstance.instanceMeta.instanceId
        second = basePath
        val file = File(basePath)
        if (!file.exists()) {
            Logger.logWithDefaults(sdkInstance.logger, 0, null, null, FileManagerLogs(this, 0), 7)
            file.mkdirs()
        } else {
            Logger.logWithDefaults(sdkInstance.logger, 0, null, null, FileManagerLogs(this, 1), 7)
        }
        third = "Core_FileManager"
    }

    /**
     * Rate-limit state: the map starts empty, so isRetryAfter returns false for every category
     * until recordTimestamp adds a date.
     */
    constructor(options: SentryOptions) {
        kind = 2
        val dateProvider = CurrentDateProvider.getInstance()
        third = ConcurrentHashMap<DataCategory, Date>()
        first = dateProvider
        second = options
    }

    /**
     * The SparseArray, keyed by track id, lets track hand back the same wrapper each time one id
     * is requested again.
     */
    constructor(output: ExtractorOutput, subtitleParserFactory: SubtitleParser.Factory) {
        kind = 16
        first = output
        second = subtitleParserFactory
        third = SparseArray<SubtitleTranscodingTrackOutput>()
    }

    /**
     * Kind 6 pairs an LRU tier with an unbounded map behind one lock; kind 9 starts with only a
     * lock, so getLocaleList fills first and second on first use; kind 14 holds the animator
     * tuples and the listener addState attaches.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
            6 -> {
                first = LruCache()
                // The map's arrays and size are set directly to the empty constants, leaving it an
                // empty map before any put.
                val permanentCache = SimpleArrayMap()
                permanentCache.hashes = ContainerHelpers.EMPTY_INTS
                permanentCache.array = ContainerHelpers.EMPTY_OBJECTS
                permanentCache.size = 0
                second = permanentCache
                third = LockObject(22)
            }
            9 -> third = LockObject(22)
            12 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            14 -> {
                first = ArrayList<Tuple>()
                second = null
                third = AnimatorCallbacks(this, 8)
            }
            19 -> {
            }
            else -> {
                // Any other kind becomes a fresh propagation context (kind 0).
                this.kind = 0
                first = SentryId(null as UUID?)
                second = SpanId()
                third = null
            }
        }
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 5
        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * Copies the trace and span id references and builds a new Baggage object from the source's
     * entries, third-party header, mutable flag and logger; a null baggage stays null. Because the
     * mutable flag carries over, baggage already frozen by E1_2.accept stays frozen in the copy.
     */
    constructor(propagationContext: D0_2) {
        kind = 0
        val traceId = propagationContext.first as SentryId?
        val spanId = propagationContext.second as SpanId?
        val baggage = propagationContext.third as Baggage?
        val baggageCopy: Baggage?
        if (baggage != null) {
            val mutable = baggage.isMutable
            val keyValues = baggage.keyValues as HashMap<*, *>?
            val thirdPartyHeader = baggage.thirdPartyHeader
            val logger = baggage.logger as ILogger?
            baggageCopy = Baggage(keyValues, thirdPartyHeader, mutable, logger)
        } else {
            baggageCopy = null
        }
        first = traceId
        second = spanId
        third = baggageCopy
    }

    constructor(uri: Uri) {
        kind = 15
        second = UriLoadState()
        third = LoadOptions(24)
        first = uri
    }

    constructor(
        allDependencies: List<*>,
        modulesWhoseInternalsAreVisible: Set<Nothing>,
        directExpectedByDependencies: List<Nothing>,
        allExpectedByDependencies: Set<Nothing>
    ) {
        kind = 7
        first = allDependencies
        second = modulesWhoseInternalsAreVisible
        third = directExpectedByDependencies
    }

    /**
     * Choreographer.getInstance ties this instance to the calling thread's Looper and throws if
     * that thread has none.
     */
    constructor(dispatcher: com.google.firebase.auth.internal.b_2) {
        kind = 8
        kind = 8
        first = dispatcher
        second = Choreographer.getInstance()
        third = FrameCallbackBridge(this)
    }

    constructor(owner: EventOwner, first: ArrayList<*>, second: ArrayList<*>) {
        kind = 11
        third = owner
        this.first = first
        this.second = second
    }

    constructor(source: io.sentry.android.core.u_2) {
        kind = 1
        first = source
        second = null
        third = null
    }

    constructor(source: io.sentry.android.core.u_2, bytes: ByteArray?) {
        kind = 1
        first = source
        second = bytes
        third = null
    }

    /**
     * first stays null, so toDimension always skips the fixed-size branch and resolves from the
     * symbol.
     */
    constructor(symbol: String?, name: String?) {
        kind = 18
        first = null
        second = symbol
        third = name
    }

    /**
     * Ends the login client's pending request with an ERROR result; the message joins "Caught
     * exception" and the exception text with ": ", e.g. "Caught exception: timeout", or just
     * "Caught exception" when the exception or its message is null.
     */
    override fun onFailure(exception: FacebookException?) {
        val handler: LoginMethodHandler = second as GetTokenLoginMethodHandler
        val loginClient = handler.loginClient
        val pendingRequest = handler.loginClient.pendingRequest
        val message: String? = exception?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val errorMessage = TextUtils.join(": ", parts)
        loginClient.complete(LoginResult(pendingRequest, LoginResultCode.ERROR, null, errorMessage, null))
    }

    /**
     * The same callbacks object from the kind 14 constructor is added as a listener on each
     * animator before its tuple is stored, so every registered animator reports to one listener.
     */
    @Suppress("UNCHECKED_CAST")
    fun addState(specs: IntArray, animator: ValueAnimator) {
        val tuple = Tuple(specs, animator)
        animator.addListener(third as AnimatorCallbacks)
        (first as ArrayList<Tuple>).add(tuple)
    }

    /**
     * Keeps only the latest date per category: the new date replaces the stored one only if
     * strictly after it, so with 10:00 stored a call with 09:59 or 10:00 leaves 10:00.
     */
    @Suppress("UNCHECKED_CAST")
    fun recordTimestamp(dataCategory: DataCategory, date: Date) {
        val retryAfter = third as ConcurrentHashMap<DataCategory, Date>
        val previous = retryAfter[dataCategory]
        if (previous == null || date.after(previous)) {
            retryAfter[dataCategory] = date
        }
    }

    /**
     * Resolves in fixed order: a Dp in first gives a fixed size, otherwise the symbol in second,
     * otherwise a warning naming third and the "wrap" symbol.
     */
    fun toDimension(): Dimension {
        val value = first as Dp?
        if (value != null) {
            return FixedDimension(value.value)
        }
        val symbol = second as String?
        if (symbol != null) {
            return DimensionSymbols.from(symbol)
        }
        LogUtils.warn("CCL", "DimensionDescription: Null value & symbol for " + (third as String?) + ". Using WrapContent.")
        return DimensionSymbols.from("wrap")
    }

    /**
     * Forwarded unchanged; only track adds wrapping.
     */
    override fun endTracks() {
        (first as ExtractorOutput).endTracks()
    }

    /**
     * Resolves the name against the base path in second; any Throwable is logged and reported as
     * false, so false means either absent or not checkable.
     */
    fun directoryExists(directoryName: String): Boolean {
        val exists: Boolean = try {
            File("${second as String?}/$directoryName").exists()
        } catch (e: Throwable) {
            Logger.logWithDefaults((first as SdkInstance).logger, 1, e, null, FileManagerLogs(this, 2), 4)
            false
        }
        return exists
    }

    /**
     * Copies the "id" field of the user JSON into the Bundle and completes the handler with the
     * stored request; a missing "id" makes getString throw JSONException, which ends the request
     * with the same "Caught exception: ..." error as onFailure.
     */
    override fun onSuccess(userInfo: JSONObject?) {
        val result = first as Bundle
        val handler = second as GetTokenLoginMethodHandler
        try {
            result.putString("com.facebook.platform.extra.USER_ID", userInfo?.getString("id"))
            handler.complete(third as LoginRequest, result)
        } catch (e: JSONException) {
            val loginClient = handler.loginClient
            val pendingRequest = handler.loginClient.pendingRequest
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val errorMessage = TextUtils.join(": ", parts)
            loginClient.complete(LoginResult(pendingRequest, LoginResultCode.ERROR, null, errorMessage, null))
        }
    }

    /**
     * Caches the converted list against the identity of the platform LocaleList: an instance equal
     * to but not the same object as first still triggers a rebuild. The lock keeps first and
     * second updated together, so a reader never pairs one platform list with another's
     * conversion.
     */
    fun getLocaleList(): androidx.compose.ui.text.intl.LocaleList {
        val platformLocales = LocaleList.getDefault()
        val cached = synchronized(third as LockObject) {
            val current = second as androidx.compose.ui.text.intl.LocaleList?
            // Rebuild only when the platform locale list instance changed.
            if (current == null || platformLocales !== first as LocaleList?) {
                // Converts entry by entry in index order, so the preference order of the platform
                // list is kept.
                val size = platformLocales.size()
                val locales = ArrayList<AppLocale>(size)
                for (i in 0 until size) {
                    locales.add(AppLocale(platformLocales.get(i)))
                }
                val localeList = androidx.compose.ui.text.intl.LocaleList(locales)
                first = platformLocales
                second = localeList
                return localeList
            }
            current
        }
        return cached
    }

    override fun seekMap(seekMap: SeekMap) {
        (first as ExtractorOutput).seekMap(seekMap)
    }

    /**
     * Reuses the store's entry under key when it is an instance of the requested class, telling an
     * OnRequeryFactory about the reuse. Otherwise it creates one through the factory, falling back
     * on AbstractMethodError from the KClass overload to the Java-class-with-extras overload and
     * then to the Java-class-only one. A null or differently typed entry counts as a miss.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = first as ViewModelStore
        val viewModels = store.map
        val existing = viewModels[key]
        val factory = second as ViewModelProvider.Factory
        if (modelClass.isInstance(existing)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        val extras = MutableCreationExtras(third as CreationExtras)
        extras.set(ViewModelKey, key)
        val viewModel: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // An entry of another type under the same key is replaced, and the displaced model is
        // cleared.
        val previous = viewModels.put(key, viewModel)
        previous?.`clear$lifecycle_viewmodel_release`()
        return viewModel
    }

    /**
     * An All entry blocks every category while now is not after its date; Unknown checks only All.
     * Example: All at 12:00:30 and now 12:00:10 gives true; at 12:00:31 the category's own date
     * decides, and no entry gives false.
     */
    @Suppress("UNCHECKED_CAST")
    fun isRetryAfter(dataCategory: DataCategory): Boolean {
        val currentTimeMillis = (first as CurrentDateProvider).currentTimeMillis
        val date = Date(currentTimeMillis)
        val retryAfter = third as ConcurrentHashMap<DataCategory, Date>
        val allRetryAfter = retryAfter[DataCategory.All]
        if (allRetryAfter != null && !date.after(allRetryAfter)) {
            return true
        }
        if (DataCategory.Unknown == dataCategory) {
            return false
        }
        val categoryRetryAfter = retryAfter[dataCategory]
        if (categoryRetryAfter != null) {
            return !date.after(categoryRetryAfter)
        }
        return false
    }

    /**
     * Sends the current item to the listener with the context values passed through
     * ListCopies.copyOf; a SpecializedItem gets a SpecializedItemEvent, and anything else, null
     * included, gets a plain ItemEvent.
     */
    fun dispatch() {
        val item = second as Item?
        val specialized = item is SpecializedItem
        val context = third as EventContext
        val listener = first as EventListener
        if (specialized) {
            listener.onEvent(SpecializedItemEvent(item as SpecializedItem, ListCopies.copyOf(context.values)))
        } else {
            listener.onEvent(ItemEvent(item, ListCopies.copyOf(context.values)))
        }
    }

    /**
     * Checks the LRU tier, then the permanent tier, under the lock; a hit returns its stored
     * result, which is null for a recorded null, without running block. Block runs outside the
     * lock because a synchronized section cannot contain a suspension point. Afterwards null
     * results go to the permanent tier and others to the LRU tier, where eviction can drop them.
     * Callers that miss at the same time each run block.
     */
    suspend fun runCached(font: Font, platformFontLoader: PlatformFontLoader, block: suspend () -> Any?): Any? {
        val key = AsyncTypefaceCacheKey(font)
        synchronized(third as LockObject) {
            var cached = (first as LruCache).get(key) as AsyncTypefaceResult?
            if (cached == null) {
                cached = (second as SimpleArrayMap).get(key) as AsyncTypefaceResult?
            }
            if (cached != null) {
                return cached.result
            }
        }
        val result = block()
        synchronized(third as LockObject) {
            if (result == null) {
                (second as SimpleArrayMap).put(key, AsyncTypefaceResult(null))
            } else {
                (first as LruCache).put(key, AsyncTypefaceResult(result))
            }
        }
        return result
    }

    /**
     * Kind 19 prints its context, mode and domain slots inside a fixed builder description; every
     * other kind uses Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            19 -> StringBuilders.finish(
                StringBuilder("Builder{context=").append(first as Application?).append(", mode=")
                    .append(second as Mode?).append(", domain='"),
                third as String?,
                "', okHttpClient=null, skipFatigueOnCreatives=false, logLevel=null}"
            )
            else -> super.toString()
        }
    }

    /**
     * Types other than 3 pass straight to the wrapped output on every call; type 3 is wrapped once
     * per id, so track(5, 3) called twice returns the same wrapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun track(id: Int, type: Int): TrackOutput {
        val output = first as ExtractorOutput
        if (type != 3) {
            return output.track(id, type)
        }
        val outputs = third as SparseArray<SubtitleTranscodingTrackOutput>
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val transcoding = SubtitleTranscodingTrackOutput(output.track(id, type), second as SubtitleParser.Factory)
        outputs.put(id, transcoding)
        return transcoding
    }

    companion object {
        /**
         * Shared static slot; nothing in this class assigns it.
         */
        @JvmField
        var instance: D0_2? = null

        /**
         * listFiles returns null for a plain file or when listing fails, and then only the path
         * itself is deleted; otherwise children are removed depth-first before the directory,
         * since a non-empty directory cannot be deleted.
         */
        @JvmStatic
        fun deleteFileOrDirectory(file: File) {
            val files = file.listFiles()
            if (files == null) {
                file.delete()
                return
            }
            for (child in files) {
                if (child.isDirectory) {
                    deleteFileOrDirectory(child)
                } else {
                    child.delete()
                }
            }
            file.delete()
        }

        /**
         * Stores an already computed result under the same rule as runCached's second step; cache
         * must be a kind 6 instance.
         */
        @JvmStatic
        fun put(cache: D0_2, font: Font, platformFontLoader: PlatformFontLoader, result: Any?) {
            val key = AsyncTypefaceCacheKey(font)
            synchronized(cache.third as LockObject) {
                if (result == null) {
                    (cache.second as SimpleArrayMap).put(key, AsyncTypefaceResult(null))
                } else {
                    (cache.first as LruCache).put(key, AsyncTypefaceResult(result))
                }
            }
        }
    }
}
