/*
 * Implements several small callback interfaces in one class and adds static helpers in the
 * companion. The instance methods log profile-installer result codes and run a two-step install
 * check. They also build typefaces through the companion's createTypeface and lazily create two
 * shared singletons under a class-wide lock. getConfiguredValue returns a value read by
 * reflection, chosen by heuristicType. The companion erases a type parameter to a projection,
 * parses error codes from JSON, builds a default error classification and resets the current
 * custom tab session entry. getErrorClassification and getCache both lock on
 * SdkHelpers::class.java, so concurrent first calls through them create one instance between them.
 */
package app.log

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.bridge.AppUtils
import app.storage.TypefaceProvider
import app.support.InstallProbe
import app.support.InstallResult
import app.support.StringLabelContent
import app.thunk.PagingHint
import app.thunk.ViewportHintListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import builtins.ClassIdMapper
import callbacks.IndexedCallback
import classification.ActivityComponentImpl
import clock.ElapsedClock
import builtins.defaultType
import classification.instance
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import descriptors.allowsOut
import descriptors.getVarianceInfo
import errors.IllegalEnumException
import fonts.FontStyleUtil
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontWeight
import fonts.defaultWeight
import fonts.weightValue
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import fonts.TypefaceCreator
import logging.SdkLogger
import org.json.JSONObject
import profiles.ProfileReporter
import providers.ProviderHolder
import providers.ProviderRegistry
import app.subtitles.ErrorLogger
import requests.AppContextProvider
import requests.instance
import requests.RequestRepository
import results.ResultLogger
import sessions.CustomTabSession
import sessions.SessionEntry
import text.DateSequence
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import typeattrs.hasOwnFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import types.Projection
import kotlin.reflect.jvm.internal.impl.types.Variance
import types.UserErrorsResult
import types.typeConstructor
import java.io.Serializable

/**
 * Shared implementation of several small callback interfaces.
 * [heuristicType] selects which supplier [getConfiguredValue] returns.
 */
open class SdkHelpers : StringLabelContent, ViewportHintListener, ElapsedClock, TypefaceProvider, ResultLogger, ProfileReporter, TypefaceCreator {

    /**
     * Chooses the branch in getConfiguredValue: the values 6 through 14 each have their own owner
     * and method pair, and any other value falls to the else branch.
     */
    val heuristicType: Int

    constructor(heuristicType: Int) {
        this.heuristicType = heuristicType
    }

    /**
     * Both arguments are ignored; 23 lies outside 6..14, so getConfiguredValue takes its else
     * branch for helpers built this way.
     */
    constructor(values: IntArray, animator: ValueAnimator) {
        this.heuristicType = 23
    }

    constructor() {
        // Like 23, the value 1 takes the else branch of getConfiguredValue.
        this.heuristicType = 1
        // Read the shared registry and holder so both are initialized
        val registry = ProviderRegistry.defaultInfo
        val holder = ProviderHolder.instance
    }

    companion object {

        @JvmField
        var instance: SdkHelpers? = null

        /**
         * Chooses the projection for an erased type parameter from the flexibility in typeAttr.
         * Lower-bound flexibility gives an invariant projection of the erased bound. For
         * inflexible or upper-bound flexibility, a parameter whose variance does not allow out
         * gets the builtins' default type, projected invariantly. Otherwise the erased bound is
         * projected out when its type constructor has parameters, and UserErrorsResult decides the
         * projection when it has none.
         */
        @JvmStatic
        fun eraseTypeParameter(
            parameter: TypeParameterDescriptor,
            typeAttr: JavaTypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeProjection {
            // Without type attributes, project the erased bound with out variance
            if (typeAttr == null) {
                return Projection(erasedUpperBound, Variance.OUT_VARIANCE)
            }

            // Attributes that do not fix their own flexibility are treated as inflexible
            val typeAttr2: JavaTypeAttributes = if (typeAttr.hasOwnFlexibility) typeAttr else typeAttr.withFlexibility(JavaTypeFlexibility.INFLEXIBLE)

            // Example: FLEXIBLE_LOWER_BOUND maps to 2 and takes the invariant branch below, while
            // INFLEXIBLE and FLEXIBLE_UPPER_BOUND map to 0 and 1 and share the variance checks.
            val ordinal = when (typeAttr2.flexibility) { JavaTypeFlexibility.INFLEXIBLE -> 0; JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND -> 1; JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND -> 2 }
            val projection: TypeProjection
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw IllegalEnumException(0)
                }
                projection = Projection(erasedUpperBound, Variance.INVARIANT)
            } else if (!parameter.getVarianceInfo().allowsOut) {
                val fallbackType = ClassIdMapper.builtInsOf(parameter).defaultType()
                projection = Projection(fallbackType, Variance.INVARIANT)
            } else {
                // The normalized typeAttr2, not the caller's typeAttr, is what reaches
                // UserErrorsResult in the empty-parameter case.
                val parameters = erasedUpperBound.typeConstructor().parameters
                if (!parameters.isEmpty()) {
                    projection = Projection(erasedUpperBound, Variance.OUT_VARIANCE)
                } else {
                    projection = UserErrorsResult.projectionFor(parameter, typeAttr2)
                }
            }
            return projection
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // Style 0 at the default weight with a null or empty family name returns
            // Typeface.DEFAULT without creating anything. An empty but non-null name with another
            // weight or style still goes through Typeface.create(familyName, 0).
            if (FontStyleUtil.sameStyle(style, 0) && weight == FontWeight.defaultWeight) {
                if (familyName == null || familyName.length == 0) {
                    return Typeface.DEFAULT
                }
            }

            // Builds from a base typeface plus a weight value and an italic flag. Italic is true
            // only when the style matches 1 under FontStyleUtil.sameStyle. Example: family
            // "serif", style 1 gives an italic serif at the weight's numeric value.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.weightValue,
                FontStyleUtil.sameStyle(style, 1)
            )
        }

        /**
         * Builds the default error classification: the first map holds the
         * other-error codes, the second the transient ones, none with subcodes.
         */
        @JvmStatic
        fun createErrorClassification(): ActivityComponentImpl {
            // The arguments are positional: the first map holds codes 2, 4, 9, 17 and 341, and the
            // second holds 102, 190 and 412. The remaining slots are null.
            val errorClassification = ActivityComponentImpl(
                null,
                hashMapOf(
                    Pair(2, null as HashSet<Int>?),
                    Pair(4, null),
                    Pair(9, null),
                    Pair(17, null),
                    Pair(341, null)
                ),
                hashMapOf(
                    Pair(102, null as HashSet<Int>?),
                    Pair(190, null),
                    Pair(412, null)
                ),
                null,
                null,
                null
            )
            return errorClassification
        }

        /**
         * Replaces the current session entry with a copy whose last value is reset to -1.
         */
        @JvmStatic
        fun resetSessionEntry() {
            val alpha = CustomTabSession.current
            // A null current entry stays null. Otherwise key, view and clock carry over into a new
            // SessionEntry.
            CustomTabSession.current = alpha?.let { SessionEntry(it.key, it.view, it.clock, -1L) }
        }

        /**
         * Parses the "items" array into a map from code to its non-zero subcodes.
         * Returns null when there are no items.
         */
        @JvmStatic
        fun parseErrorCodes(json: JSONObject): HashMap<Int, HashSet<Int>?>? {
            // A missing or empty "items" array returns null rather than an empty map.
            val jsonArray = json.optJSONArray("items")
            if (jsonArray == null || jsonArray.length() == 0) {
                return null
            }

            val resultCodes = HashMap<Int, HashSet<Int>?>()
            val jsonArrayLength = jsonArray.length()

            if (jsonArrayLength <= 0) {
                return resultCodes
            }

            var i = 0
            while (true) {
                val jsonObject = jsonArray.optJSONObject(i)

                if (jsonObject != null) {
                    // optInt yields 0 for a missing or non-numeric "code", so such items, like
                    // non-object items, are skipped.
                    val errorCode = jsonObject.optInt("code")

                    if (errorCode != 0) {
                        val subCodes = jsonObject.optJSONArray("subcodes")
                        var subCodesSet: HashSet<Int>? = null

                        // A missing or empty subcode array leaves the value null. A non-empty
                        // array holding only zeros gives an empty set instead. Example:
                        // {"code":5,"subcodes":[0,3]} maps 5 to {3}, and {"code":5,"subcodes":[0]}
                        // maps 5 to an empty set.
                        if (subCodes != null && subCodes.length() > 0) {
                            subCodesSet = HashSet()
                            val subCodesLength = subCodes.length()

                            if (subCodesLength > 0) {
                                var j = 0
                                while (true) {
                                    val subCode = subCodes.optInt(j)

                                    if (subCode != 0) {
                                        subCodesSet.add(subCode)
                                    }

                                    if (++j >= subCodesLength) break
                                }
                            }
                        }

                        // A later item with the same code replaces the earlier entry rather than
                        // merging subcodes.
                        resultCodes[errorCode] = subCodesSet
                    }
                }

                if (++i >= jsonArrayLength) break
            }

            return resultCodes
        }
    }

    /**
     * Milliseconds since boot, counting time spent in deep sleep.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * Logs a profile installer result code.
     */
    override fun logResult(code: Int, serializable: Serializable?) {
        var str = ""

        // Codes without a case, such as 9, leave str empty, so an empty message is logged.
        when (code) {
            1 -> {
                str = "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                str = "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                str = "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                str = "RESULT_NOT_WRITABLE"
            }

            5 -> {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                str = "RESULT_IO_EXCEPTION"
            }

            8 -> {
                str = "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }

        // Failure codes are logged as errors together with the attached throwable
        if (code == 6 || code == 7 || code == 8) {
            // For codes 6, 7 and 8 the serializable argument is cast to Throwable, so callers must
            // pass a Throwable or null with those codes.
            AppUtils.logErrorWithThrowable("ProfileInstaller", str, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
    }

    /**
     * Runs the primary check first and only falls back to the second check when it returns 0.
     */
    override fun checkInstallation(context: Context, id: String, probe: InstallProbe): InstallResult {
        // Results are recorded on the returned object as they arrive. primaryResult is always set,
        // and fallbackResult only when the primary check returns 0. resultCode is set to 1 or -1
        // by the first non-zero check and otherwise keeps the value InstallResult starts with.
        val initializationResult = InstallResult()

        val installResult = probe.primaryCheck(context, id, true)
        initializationResult.primaryResult = installResult

        // A non-zero primary result selects code 1
        if (installResult != 0) {
            initializationResult.resultCode = 1
            return initializationResult
        }

        // Example: a primary result of 0 and a fallback result of 5 give resultCode -1, with both
        // results stored.
        val secondResult = probe.fallbackCheck(context, id)
        initializationResult.fallbackResult = secondResult

        // A non-zero fallback result selects code -1
        if (secondResult != 0) {
            initializationResult.resultCode = -1
            return initializationResult
        }

        return initializationResult
    }

    override fun typefaceFor(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        // Passing the generic family's name sends the call through the named-family path of
        // createTypeface.
        return createTypeface(family.name, weight, style)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun defaultTypeface(weight: FontWeight, style: Int): Typeface {
        // A null family makes createTypeface start from Typeface.DEFAULT, or return it directly
        // for style 0 at the default weight.
        return createTypeface(null, weight, style)
    }

    /**
     * Created on the first call and reused afterwards; creation and the read run under a lock
     * shared by all helpers.
     */
    fun getErrorClassification(): ActivityComponentImpl {
        return synchronized(SdkHelpers::class.java) {
            if (ActivityComponentImpl.instance == null) {
                ActivityComponentImpl.instance = createErrorClassification()
            }
            ActivityComponentImpl.instance as ActivityComponentImpl
        }
    }

    /**
     * The repository is built once from the application context, and later calls return that same
     * instance; creation runs under a lock shared by all helpers.
     */
    fun getCache(): RequestRepository {
        return synchronized(SdkHelpers::class.java) {
            if (RequestRepository.instance == null) {
                // The broadcast manager comes from the application context, so the repository
                // holds no activity-scoped context.
                val cacheObjectFactory = LocalBroadcastManager.getInstance(AppContextProvider.applicationContext())
                RequestRepository.instance = RequestRepository(cacheObjectFactory, IndexedCallback(9))
            }
            RequestRepository.instance!!
        }
    }

    fun isMoEngagePush(pushPayload: Bundle): Boolean {
        // The payload comes from MoEngage when "push_from" is "moengage"
        return try {
            // getString is compared only when the key exists. A missing key or any other value
            // returns false.
            if (pushPayload.containsKey("push_from") && "moengage" == pushPayload.getString("push_from")) {
                true
            } else {
                false
            }
        } catch (th2: Throwable) {
            val sink = SdkLogger.defaultSink
            // Any throwable while reading the bundle is logged here and reported as false, so the
            // check itself does not throw to callers.
            ErrorLogger.log(
                1,
                th2,
                null,
                PushCheckLogMessage(this, 0),
                4
            )
            false
        }
    }

    fun isDateSequence(sequence: CharSequence): Boolean {
        return sequence is DateSequence
    }

    override fun onViewportHint(viewportHint: PagingHint) {
    }

    /**
     * Each call resolves the class by name again, makes the static no-argument method accessible
     * and invokes it. A missing class or method surfaces as a reflection exception. Example:
     * heuristicType 9 reads zzaq on zzng.
     */
    override fun getConfiguredValue(): Any? {
        return when (heuristicType) {
            6 -> measurementValue("zzng", "zza")
            7 -> measurementValue("zznx", "zzb")
            8 -> measurementValue("zzop", "zza")
            9 -> measurementValue("zzng", "zzaq")
            10 -> measurementValue("zzng", "zzap")
            11 -> measurementValue("zzng", "zzd")
            12 -> measurementValue("zzng", "zzba")
            13 -> measurementValue("zzng", "zzbe")
            14 -> measurementValue("zzny", "zzb")
            else -> measurementValue("zzok", "zzb")
        }
    }

    // The measurement library's flag suppliers are package-private there: reached by name.
    private fun measurementValue(owner: String, method: String): Any? =
        Class.forName("com.google.android.gms.internal.measurement.$owner").getDeclaredMethod(method)
            .apply { isAccessible = true }.invoke(null)

    private fun measurementField(owner: String, field: String): Any? =
        Class.forName("com.google.android.gms.internal.measurement.$owner").getDeclaredField(field)
            .apply { isAccessible = true }.get(null)
}
