/*
 * Adapter plays many unrelated roles from one class: each constructor sets `kind` and stores a
 * role-specific object in `payload`, and each interface method casts `payload` to the type its
 * role needs and delegates to it. Calling a method that belongs to another role fails at that
 * cast. Roles include account storage, dialog URI building, fling decay math over a
 * FlingCalculator, arc segments, GraphQL response parsing through a mapper function, lock
 * delegation, ContentInfo wrapping, window-inset handling and vector animation specs. The
 * companion keeps a lazily created shared instance and builds key templates.
 */
package app.wrapper2

import analytics.EventLoggerImpl
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import apierrors.GraphQlException
import apierrors.GraphQlParseException
import app.auth.FlingCalculator
import app.auth.FlingConstants
import app.auth.FlingSpline
import app.auth.ScrollDefaults
import app.coroutines.CoroutineLauncher
import app.storage.GraphQlResult
import app.storage.NetworkClient
import app.storage.ResponseListener
import app.thunk.CancellationSignal2
import app.thunk.MutationState
import app.ui.compose5.parseJsonReader
import app.ui2.AnimationStates as Animation
import app.ui2.Arc
import androidx.compose.animation.core.DecayAnimationSpec
import app.ui2.FloatDecaySpec
import app.ui2.OrdinalMapper
import app.ui2.VectorSpec
import app.ui2.VectorSprings
import androidx.compose.animation.core.AnimationVector
import buffers.SizedBuffer
import callbacks.Callback
import collect.Collector
import com.google.android.material.appbar.AppBarLayout
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.t_2
import com.google.gson.JsonObject
import crypto.CryptoSettings
import dialogs.Action3
import dialogs.UrlBuilder
import dispatch.DispatchHost
import dispatch.DispatchRequest
import dispatch.Dispatcher
import drm.DrmError
import drm.DrmEvents
import events.Listener
import factories.PairFactory
import factories.TripleFactory
import factories.VectorSpecDelegate
import fling.AnimationOutcome
import fling.Decay
import fling.FlingApproach
import fling.StepCallback
import graphql.ResponseData
import graphql.TopLevelResponse
import holders.ValueHolder
import inject.ScopedProviders
import insets.InsetsTracker
import instantiate.Instantiator
import instantiation.InstantiationFailure
import com.google.gson.stream.JsonReader
import keys.KeysetProto
import com.google.crypto.tink.proto.OutputPrefixType
import media.MediaConstants
import modules.AppModule
import modules.ModuleProvider
import okhttp3.Response
import registry.Provider2
import registry.Registry2
import registry.Supplier
import androidx.compose.foundation.gestures.ScrollScope
import sinks.Sink
import sinks.SinkImpl
import sinks.SinkOwner
import social.Config
import social.Logger2
import social.UserSettings
import timber.log.Timber
import ui.view.util.ContentInfoWrapper
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import units.ScreenDensity
import wiring.SingleFactory
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.net.URLEncoder
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.locks.Lock
import com.google.crypto.tink.shaded.protobuf.ByteString

open class Adapter : SinkOwner, OnApplyWindowInsetsListener, Dispatcher, FloatDecaySpec, VectorSpec, FlingApproach, Logger2,
    Collector, Callback, ResponseListener, Listener, ContentInfoWrapper, Instantiator {

    // Selects which role this instance plays; the methods cast [payload] to the matching type.
    @JvmField
    val kind: Int

    /**
     * Role-specific object read by the methods; it is mutable and stays null after the `kind`-only
     * constructor until a caller assigns it.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Leaves `payload` null, so any role method cast on this instance throws until `payload` is
     * set.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Builds the provider graph in dependency order: the second and fourth providers take earlier
     * ones as inputs, and only the outermost wrapped SingleFactory is kept as `payload`.
     */
    constructor(module: AppModule) {
        kind = 9
        val holder = ValueHolder(module, 8)
        val firstProvider = ScopedProviders.cached(ModuleProvider(holder, 1))
        val secondProvider = ScopedProviders.cached(PairFactory(5, holder, firstProvider))
        val thirdProvider = ScopedProviders.cached(ModuleProvider(holder, 0))
        val fourthProvider = ScopedProviders.cached(TripleFactory(secondProvider, thirdProvider, holder, 6))
        payload = ScopedProviders.cached(SingleFactory(fourthProvider, 6))
    }

    /**
     * The account and options getters run once here and their results are not kept; `clear` later
     * casts `payload` back to this AccountStorage.
     */
    constructor(context: Context) {
        kind = 0
        val storage = AccountStorage.getInstance(context)
        payload = storage
        storage.getSavedAccount()
        storage.getSavedOptions()
    }

    /**
     * Builds a dialog URI. A null bundle becomes an empty Bundle, so the builder always receives
     * parameters.
     */
    constructor(action: String, bundle: Bundle?) {
        kind = 26
        val parameters = bundle ?: Bundle()
        val actions = Action3.values()
        val rawValues = ArrayList<Any?>(actions.size)
        for (knownAction in actions) {
            rawValues.add(knownAction.rawValue)
        }
        // A match on any Action3 raw value (by equals, so case-sensitive) uses the fixed host with
        // an unversioned path. Otherwise the authority comes from UrlBuilder and the path is
        // prefixed with the Graph API version, e.g. "share" becomes "<version>/dialog/share".
        val uri: Uri = if (rawValues.contains(action)) {
            UrlBuilder.buildUri(String.format("%s", "fb.gg"), "/dialog/$action", parameters)
        } else {
            UrlBuilder.buildUri(UrlBuilder.dialogAuthority(), Config.graphApiVersion() + "/dialog/" + action, parameters)
        }
        payload = uri
    }

    constructor(loggerImpl: EventLoggerImpl) {
        kind = 14
        payload = loggerImpl
    }

    /**
     * The physical coefficient grows linearly with density, so density 2.0 gives twice the
     * coefficient, and twice the fling distance, of density 1.0.
     */
    constructor(screenDensity: ScreenDensity) {
        kind = 6
        val calculator = FlingCalculator(0)
        calculator.friction = ScrollDefaults.FRICTION
        calculator.physicalCoefficient = screenDensity.density * 386.0878f * 160.0f * 0.84f
        payload = calculator
    }

    /**
     * Needs one values row per time point: segment i spans timePoints[i] to timePoints[i+1] and
     * reads rows i and i+1. An arcModes entry outside 0..5 keeps the previous segment's mode.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 7
        val segmentCount = timePoints.size - 1
        val segments = arrayOfNulls<Array<Arc?>>(segmentCount)
        var lastMode = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two start directions
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val segmentValues = values[i]
            // Rounds half the row size up; a row of 4 values gives 2 arcs, built from pairs (0,1)
            // and (2,3).
            val arcCount = segmentValues.size % 2 + segmentValues.size / 2
            val arcs = arrayOfNulls<Arc>(arcCount)
            for (j in 0 until arcCount) {
                val k = j * 2
                // Each arc links the coordinate pair at index k in row i to the same pair in row
                // i+1 over that segment's time span.
                arcs[j] = Arc(
                    mode, timePoints[i], timePoints[i + 1],
                    values[i][k], values[i][k + 1], values[i + 1][k], values[i + 1][k + 1]
                )
            }
            segments[i] = arcs
        }
        payload = segments
    }

    constructor(mapper: (TopLevelResponse) -> ResponseData?) {
        kind = 23
        payload = mapper
    }

    /**
     * The state receives this instance, and `mutate` only swallows a CancellationSignal2 whose
     * owner is this same instance.
     */
    constructor(enabled: Boolean) {
        kind = 10
        payload = MutationState(this, enabled)
    }

    constructor(lock: Lock) {
        kind = 21
        payload = lock
    }

    constructor() {
        kind = 17
        payload = SizedBuffer(24)
    }

    constructor(info: ContentInfo) {
        kind = 25
        payload = info
    }

    /**
     * With a threshold the spec is VectorSprings, otherwise a ValueHolder of damping and
     * stiffness; either way the vector-spec methods reach it through the VectorSpecDelegate.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) {
        kind = 8
        val spec: Any = if (threshold != null) VectorSprings(dampingRatio, stiffness, threshold) else ValueHolder(dampingRatio, stiffness)
        payload = VectorSpecDelegate(spec, 5)
    }

    companion object {
        @JvmField
        var instance: Adapter? = null

        @JvmStatic
        fun createKeyTemplate(typeUrl: String, value: ByteArray): Adapter {
            val builder: t_2 = KeysetProto.newBuilder()
            builder.c()
            KeysetProto.setTypeUrl(builder.b as KeysetProto, typeUrl)
            val bytes: ByteString = h_2.h(0, value.size, value)
            builder.c()
            KeysetProto.setValue(builder.b as KeysetProto, bytes)
            val outputPrefix = when (OrdinalMapper.ordinalOf(1)) {
                0 -> OutputPrefixType.TINK
                1 -> OutputPrefixType.LEGACY
                2 -> OutputPrefixType.RAW
                3 -> OutputPrefixType.CRUNCHY
                else -> throw IllegalArgumentException("Unknown output prefix type")
            }
            builder.c()
            KeysetProto.setOutputPrefixType(builder.b as KeysetProto, outputPrefix)
            return Adapter(builder.a() as KeysetProto, 22)
        }

        @JvmStatic
        fun getInstance(context: Context): Adapter {
            synchronized(Adapter::class.java) {
                val applicationContext = context.applicationContext
                var current = instance
                if (current == null) {
                    current = Adapter(applicationContext)
                    instance = current
                }
                return current
            }
        }
    }

    fun getCryptoSettings(): CryptoSettings? {
        return null
    }

    /**
     * Valid only when `payload` holds a DrmError; the neighbouring getters return constants and
     * never read `payload`.
     */
    fun getError(): DrmError {
        return payload as DrmError
    }

    fun getSchemeUuid(): UUID {
        return MediaConstants.EMPTY_UUID
    }

    fun getState(): Int {
        return 1
    }

    /**
     * When auto-logging is disabled in UserSettings the event is dropped without touching
     * `payload`.
     */
    fun logImplicitly(bundle: Bundle?, eventName: String?) {
        if (UserSettings.isAutoLogEnabled()) {
            (payload as EventLoggerImpl).logImplicitly(bundle, eventName)
        }
    }

    /**
     * On success, parses the body into a TopLevelResponse and then maps it; on an HTTP failure,
     * throws. In both paths the response is closed before the method returns or throws.
     */
    fun parseResponse(response: Response): GraphQlResult {
        if (response.isSuccessful) {
            val topLevelResponse = try {
                // A null body (via !!) or a JSON root that is not an object throws here, and the
                // catch rethrows it as GraphQlParseException. The finally still closes the
                // response.
                val element = parseJsonReader(JsonReader(response.body!!.charStream()))
                TopLevelResponse(element as JsonObject)
            } catch (e: Exception) {
                Timber.w(e, "failed to parse GraphQL response")
                throw GraphQlParseException("Failed to parse GraphQL http response", e)
            } finally {
                response.close()
            }
            // The mapper runs only when `data` is present; otherwise the result carries a null
            // `data` with the errors. Any exception from the mapper becomes GraphQlException.
            try {
                @Suppress("UNCHECKED_CAST")
                val data = if (topLevelResponse.data != null) {
                    (payload as (TopLevelResponse) -> ResponseData?).invoke(topLevelResponse)
                } else {
                    null
                }
                val errors = topLevelResponse.errors
                val result = GraphQlResult()
                result.data = data
                result.errors = errors
                errors.isEmpty()
                return result
            } catch (e: Exception) {
                Timber.w(e, "failed to process GraphQL response")
                throw GraphQlException("Failed to process GraphQL response ", e)
            }
        }
        // `use` closes the response before the error propagates; a 500 status gives a message like
        // "HTTP(500) " followed by the status message.
        response.use {
            val error = GraphQlException("HTTP(" + response.code + ") " + response.message, null)
            response.code
            throw error
        }
    }

    /**
     * No-op that keeps no reference to the dispatcher; `release` is likewise empty.
     */
    fun acquire(eventDispatcher: DrmEvents?) {}

    fun requiresSecureDecoder(mimeType: String?): Boolean {
        return false
    }

    /**
     * Runs the block through the MutationState inside CoroutineLauncher.runScoped; `payload` must
     * be the state built by the Boolean constructor.
     */
    suspend fun mutate(priority: Int, block: suspend () -> Unit) {
        try {
            CoroutineLauncher.runScoped {
                (payload as MutationState).run(priority, block)
            }
        } catch (e: CancellationSignal2) {
            // Only swallow the abort raised for this instance
            if (e.owner !== this) {
                throw e
            }
        }
    }

    /**
     * Holds this instance's monitor and the storage's own lock together. The finally releases the
     * storage lock even if the edit throws.
     */
    @Synchronized
    fun clear() {
        val storage = payload as AccountStorage
        val storageLock = storage.lock
        storageLock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            storageLock.unlock()
        }
    }

    /**
     * The cast still throws when `payload` is not a VectorSpecDelegate; otherwise this always
     * reports a finite spec.
     */
    override fun isInfinite(): Boolean {
        payload as VectorSpecDelegate
        return false
    }

    /**
     * Wraps the value together with the registry component's provider; `payload` must be a
     * Registry2 whose provider is a Provider2.
     */
    override fun apply(value: Any?): Any? {
        val provider = (payload as Registry2).component.provider as Provider2
        return Supplier(provider, value)
    }

    override fun getSource(): Int {
        return (payload as ContentInfo).source
    }

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        return (payload as VectorSpecDelegate).computeDuration(initialValue, targetValue, initialVelocity)
    }

    /**
     * Forwards every argument unchanged to the NetworkClient.
     */
    override fun onComplete(url: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (payload as NetworkClient).onResponse(url, statusCode, error, body, headers)
    }

    override fun getSink(): Sink {
        return payload as SinkImpl
    }

    /**
     * Nanoseconds become whole milliseconds by integer division. With a 500 ms fling at 250 ms,
     * progress is 0.5, and the result is initialValue plus the velocity-signed distance times the
     * spline's distance coefficient at 0.5. A zero duration gives progress 1, the full distance.
     */
    override fun valueAt(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (payload as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return Math.signum(info.initialVelocity) * info.distance * FlingSpline.position(progress).distanceCoefficient + initialValue
    }

    /**
     * The decay starts at value 0 with the given velocity; `payload` must be a Float
     * DecayAnimationSpec, and `offset` is passed to Decay as is.
     */
    override suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: StepCallback): AnimationOutcome {
        return Decay.animateDecay(scope, offset, Animation.state(0.0f, velocity, 28), payload as DecayAnimationSpec<Float>, onAnimationStep)
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (payload as VectorSpecDelegate).computeValue(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Delegates to the wrapped Lock; each call must be paired with `unlock`.
     */
    override fun lock() {
        (payload as Lock).lock()
    }

    override fun getWrapped(): ContentInfo {
        return payload as ContentInfo
    }

    /**
     * Any exception from the reflective no-argument construction, including one thrown by the
     * constructor itself, is rethrown as InstantiationFailure.
     */
    override fun newInstance(): Any? {
        try {
            return (payload as Constructor<*>).newInstance()
        } catch (e: Exception) {
            throw InstantiationFailure(e)
        }
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (payload as VectorSpecDelegate).computeVelocity(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Both branches return the insets unconsumed, so later listeners still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                // Only the left, top and right insets are stored before the tracker reapplies
                // them; the bottom is not tracked.
                val left = insets.left()
                val tracker = payload as InsetsTracker
                tracker.insetLeft = left
                tracker.insetTop = insets.top()
                tracker.insetRight = insets.right()
                tracker.applyInsets()
                return insets
            }
            else -> {
                val appBar = payload as AppBarLayout
                // Insets are kept only when the app bar fits system windows. The null-safe
                // comparison means layout is requested only when the kept value actually changes.
                val newInsets: WindowInsetsCompat? = if (appBar.fitsSystemWindows) insets else null
                if (!Objects.equals(appBar.lastInsets, newInsets)) {
                    appBar.lastInsets = newInsets
                    // Drawing stays enabled only when a status bar foreground exists and the top
                    // inset is positive.
                    appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.topInset > 0))
                    appBar.requestLayout()
                }
                return insets
            }
        }
    }

    override fun getClip(): ClipData {
        return (payload as ContentInfo).clip
    }

    /**
     * A zero threshold means no velocity is treated as too small to fling.
     */
    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    /**
     * The exponential yields seconds; multiplying by 1000 and truncating gives whole milliseconds
     * before conversion to nanoseconds, so 0.4567 s becomes 456 ms, then 456,000,000 ns.
     */
    override fun durationNanos(initialVelocity: Float): Long {
        return (Math.exp((payload as FlingCalculator).splineDeceleration(initialVelocity).toDouble() / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * Distance is exp(rate/(rate-1) × deceleration) scaled by friction times the density-based
     * coefficient. A zero velocity has signum 0, so the target equals initialValue.
     */
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = payload as FlingCalculator
        val deceleration = calculator.splineDeceleration(initialVelocity).toDouble()
        val rate = FlingConstants.DECELERATION_RATE.toDouble()
        val scale = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * Only kind 25 prints its wrapped ContentInfo; every other kind uses the default Object
     * string.
     */
    override fun toString(): String {
        return when (kind) {
            25 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun getFlags(): Int {
        return (payload as ContentInfo).flags
    }

    override fun unlock() {
        (payload as Lock).unlock()
    }

    /**
     * Coefficient × distance / duration gives a rate per millisecond, and × 1000 converts it to
     * per second, signed by the fling's initial velocity.
     */
    override fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (payload as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val splineResult = FlingSpline.position(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        return Math.signum(info.initialVelocity) * splineResult.velocityCoefficient * info.distance / duration * 1000.0f
    }

    /**
     * Forwards the request to the host's delegate and returns its result unchanged.
     */
    override fun dispatch(request: DispatchRequest): Any? {
        return (payload as DispatchHost).delegate.handle(request)
    }

    /**
     * Only the value is URL-encoded as UTF-8; the key is inserted raw. Key "q" with value "a b"
     * appends "q=a+b", and parameters keep call order in the list.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun addParameter(key: String, value: String) {
        val parameter = String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8"))
        @Suppress("UNCHECKED_CAST")
        (payload as ArrayList<String>).add(parameter)
    }

    /**
     * Like the other vector-spec methods, this delegates to the VectorSpecDelegate built by the
     * spring constructor.
     */
    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (payload as VectorSpecDelegate).computeEndVelocity(initialValue, targetValue, initialVelocity)
    }

    fun release(eventDispatcher: DrmEvents?) {}
}
