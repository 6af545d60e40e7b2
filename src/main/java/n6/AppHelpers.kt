/*
 * Provides static helpers in the companion of AppHelpers for reading Android Bundle and JSON
 * values with debug logs, for cache files in an "instrument" folder, for remote configuration,
 * stack-frame checks, path-data parsing, Volley responses and reflection descriptors, and for
 * several Compose screens. Configuration moves in two steps: parseConfigPayload turns a JSONObject
 * into a Pa.f_2, filling a default for each missing key, and buildRemoteConfig turns a Pa.f_2 into
 * a cb.a_2, passing each state string it reads through parseAccessState and multiplying interval
 * fields by 1000. readCachedJson, writeCacheFile and deleteCacheFile all find their folder through
 * getInstrumentCacheDir, and readCachedJson deletes any entry it cannot parse. parsePathData trims
 * its number buffers with copyFloatArray, CornerTagIfVisible draws through CornerTagView, and
 * isInstrumentedThread builds on isFacebookStackFrame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n6

import app.ui.fragments.BrandsPaging
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.variants.AlignmentSwitchMaps
import brands.BrandsState
import discount.DiscountFormatter
import pricing.LocaleSharedPreferences
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences
import s1.E
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import s1.i
import s1.j
import D0.a
import D0.b
import D0.c
import D0.d
import D0.e
import D0.f
import D0.h
import D0.i

import J3.T0
import K.E1_2
import Ld.t0
import N.u0_2
import N.x0_2
import accountui.LinkClickHandler
import actions.ClickAction
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import X0.AndroidCompositionLocals_androidKt
import b0.c1_2
import b0.q3_2
import app.booking.CalendarState
import calendar.Wellbeing
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigDetails
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.profile.ProfileLink
import com.dorravex.model.vlayout.VLayoutItemAttributes
import com.dorravex.model.vlayout.VProductPriceBar
import com.dorravex.model.vlayout.VSingleGalveNor
import currency.CurrencyHandler
import imageui.RemoteImageKt
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicInteger
import k0.m0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.Charsets
import labelui.LabelViews
import modifierutil.ConditionalModifierKt
import app.ui.fragments.Router
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import outlined.ComposeCalls
import outlined.GroupCalls
import outlined.ScopeCalls
import profilemaps.ProfileLinkMappings
import selectordefaults.SelectorDefaults
import spanutil.SpanStyling
import themeui.ThemePaddingKt
import uilocals.AppConfigLocal
import uilocals.InfoConfigLocal
import uilocals.ThemeConfigLocal
import variationui.GalveNorKt
import k0.*
import N.*
import E0.*
import x0.*
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.facebook.GraphRequest
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.util.AtomicThrowable
import io.sentry.SentryLevel
import io.sentry.android.core.UserInteractionIntegration
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import androidx.lifecycle.ViewModelStoreOwner
import com.android.volley.Header
import io.sentry.ILogger

/**
 * kind is exposed as a plain JVM field, and each subclass supplies describe().
 */
abstract class AppHelpers(@JvmField val kind: Int) {

    /**
     * Only kind 2 sends toString through describe(); any other kind keeps the default Object text
     * of class name and hash code.
     */
    override fun toString(): String = when (kind) {
        2 -> describe()
        else -> super.toString()
    }

    abstract fun describe(): String

    companion object {
        @JvmStatic
        fun getStringOrNull(key: String, json: JSONObject): String? {
            // An absent key gives null instead of the JSONException that getString raises; a key
            // that is present still goes through getString, so its value comes back converted to a
            // String.
            return if (json.has(key)) json.getString(key) else null
        }

        /**
         * Maps a sort code to a localized label, using the Resources of the Context that
         * composerImpl.k returns for AndroidCompositionLocals_androidKt.b. Codes 0 to 6 are tested
         * in order with ProfileRows.sameValue, and each one selects its own fixed string resource.
         * Any other code, such as 7 or -1, gives an empty string.
         */
        @JvmStatic
        fun getSortLabel(composer: Composer, sort: Int): String {
            val composerImpl = composer as k0.p_2
            composerImpl.k(AndroidCompositionLocals_androidKt.a)
            val resources: Resources = (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).resources
            return if (ProfileRows.sameValue(sort, 0)) resources.getString(2131953201)
            else if (ProfileRows.sameValue(sort, 1)) resources.getString(2131952082)
            else if (ProfileRows.sameValue(sort, 2)) resources.getString(2131952083)
            else if (ProfileRows.sameValue(sort, 3)) resources.getString(2131952157)
            else if (ProfileRows.sameValue(sort, 4)) resources.getString(2131952170)
            else if (ProfileRows.sameValue(sort, 5)) resources.getString(2131953307)
            else if (ProfileRows.sameValue(sort, 6)) resources.getString(2131953306)
            else ""
        }

        /**
         * Picks a ResolvedTextDirection for a character offset. When the text is empty, the result
         * comes from layoutResult.k. Otherwise g is asked for the line of offset and of each
         * neighbour, and if either neighbour is on the same line the result comes from
         * layoutResult.a. Example: for offset 0 in a one-line text the left test is skipped, g(1)
         * equals g(0), and a(0) is used. A one-character line falls through to k.
         */
        @JvmStatic
        fun getWordBoundaryOffset(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val layoutInput = layoutResult.a
            if (layoutInput.a_4.a.length != 0) {
                val line = layoutResult.g(offset)
                // Inside a line the bidi run decides, at a line edge the paragraph does.
                if (offset != 0 && line == layoutResult.g(offset - 1) ||
                    offset != layoutInput.a_4.a.length && line == layoutResult.g(offset + 1)) {
                    return layoutResult.a(offset)
                }
            }
            return layoutResult.k(offset)
        }

        /**
         * Reads inputStream to the end into a byte array. The output buffer starts at
         * expectedSize, and reads go through the array returned by allocator.a(1024). Reading
         * stops only when read returns -1, and the collected bytes are then returned. The finally
         * block always closes the input, passes the read array to allocator.b and closes the
         * output, on success and on failure alike.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readStreamBytes(inputStream: InputStream, expectedSize: Int, allocator: ByteArrayPool): ByteArray {
            val buffer = PoolingByteArrayOutputStream(allocator, expectedSize)
            var bytes: ByteArray? = null
            try {
                bytes = allocator.a(1024)
                while (true) {
                    val read = inputStream.read(bytes)
                    if (read == -1) {
                        return buffer.toByteArray()
                    }
                    buffer.write(bytes, 0, read)
                }
            } finally {
                // An IOException from close is passed to i5.l.d and not rethrown, so a failure
                // while reading still reaches the caller but a failure while closing does not.
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    i5.l.d("Error occurred when closing InputStream")
                }
                allocator.b(bytes)
                buffer.close()
            }
        }

        @JvmStatic
        fun hasMessageColumn(c: Pa.w_2, db: SQLiteDatabase, columnName: String): Boolean {
            Oa.g_2.a(c.d, 0, null, null, Ba.u_2(columnName, 6), 7)
            val cursor: Cursor? = db.rawQuery("PRAGMA table_info(MESSAGES)", null)
            val columns = ArrayList<String>()
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val index = cursor.getColumnIndex("name")
                        // getColumnIndex returns -1 when the result has no name column, and such
                        // rows are skipped instead of read.
                        if (index != -1) {
                            columns.add(cursor.getString(index))
                        }
                    } while (cursor.moveToNext())
                } else {
                    Oa.g_2.a(c.d, 0, null, null, nb.e_2.b, 7)
                    return false
                }
            } catch (e: Throwable) {
                Oa.g_2.a(c.d, 1, e, null, nb.e_2.c, 4)
            } finally {
                cursor?.close()
            }
            return columns.contains(columnName)
        }

        /**
         * True for frames whose class name starts with "com.facebook" or "com.meta". This is a
         * plain prefix test, so a class such as "com.facebookx.Foo" matches as well.
         */
        @JvmStatic
        fun isFacebookStackFrame(frame: StackTraceElement): Boolean {
            val cls = frame.className
            return cls.startsWith("com.facebook") || cls.startsWith("com.meta")
        }

        /**
         * True only when Ii.d_2.l accepts the descriptor and the f() value of its Mi.e_2.f result
         * is an element of ei.d_2.b. A null Mi.e_2.f result means null is looked up in that
         * collection.
         */
        @JvmStatic
        fun isAllowlistedClass(descriptor: ClassDescriptor): Boolean {
            if (Ii.d_2.l(descriptor)) {
                val allowlist = ei.d_2.b
                val fqName = Mi.e_2.f(descriptor)
                if ((allowlist as Iterable<Any?>).contains(fqName?.f())) {
                    return true
                }
            }
            return false
        }

        /**
         * Walks the thread's stack from the top and decides at the first frame that
         * isFacebookStackFrame accepts. A frame outside the codeless and suggestedevents packages
         * under com.facebook.appevents returns true at once. A frame inside those packages also
         * returns true, unless its method name starts with onClick, onItemClick or onTouch; then
         * the walk moves on. A null stack, or no frame that qualifies, gives false. Example:
         * [com.facebook.appevents.codeless.X.onClick, app.Main.run] skips the first frame, finds
         * nothing further and returns false.
         */
        @JvmStatic
        fun isInstrumentedThread(thread: Thread): Boolean {
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                for (frame in stackTrace) {
                    if (isFacebookStackFrame(frame)) {
                        val cls = frame.className
                        if (!cls.startsWith("com.facebook.appevents.codeless") &&
                            !cls.startsWith("com.facebook.appevents.suggestedevents")) {
                            return true
                        }
                        val name = frame.methodName
                        if (name.startsWith("onClick") || name.startsWith("onItemClick") || name.startsWith("onTouch")) {
                            continue
                        }
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Builds the cb.a_2 configuration from a parsed Pa.f_2. Each event set starts from the
         * fixed defaults in cb.b_2 and adds the payload's own entries, so a payload can extend the
         * defaults but never shrink them. Every state string goes through parseAccessState, so a
         * single unknown value stops the whole build with IllegalStateException. Interval fields
         * are multiplied by 1000: a payload value of 60 becomes 60000.
         */
        @JvmStatic
        fun buildRemoteConfig(payload: Pa.f_2): cb.a_2 {
            // HashSet drops duplicates, so an event listed both in cb.b_2.b and in payload.n ends
            // up in the set once.
            val blockedEvents = HashSet(cb.b_2.b as Collection<String>)
            blockedEvents.addAll(payload.n)
            val flaggedEvents = HashSet(cb.b_2.c as Collection<String>)
            flaggedEvents.addAll(payload.p)
            val appEnabled = parseAccessState(payload.a)
            val trackingAllowed = parseAccessState(payload.b)
            // These three results are not kept, but the calls still check payload.c, d and e, and
            // any value other than "allowed" or "blocked" throws here.
            parseAccessState(payload.c)
            parseAccessState(payload.d)
            parseAccessState(payload.e)
            val extraTrackingAllowed = parseAccessState(payload.w)
            val trackingConfig = E2.d_2(trackingAllowed, extraTrackingAllowed)
            val millisPerSecond = 1000L
            // Multiplying by a Long constant makes the product a Long.
            val periodicFlushInterval = payload.o * millisPerSecond
            val transmitAllowed = parseAccessState(payload.f)
            val extraEvents = HashSet(payload.z)
            val dataConfig = Wa.a_2(
                payload.h, payload.i, payload.j, payload.m, blockedEvents, periodicFlushInterval,
                flaggedEvents, payload.q, payload.v, transmitAllowed, extraEvents, payload.A, payload.D
            )
            val sessionConfig = E1_2(payload.s * millisPerSecond, payload.t)
            val manifestConfig = B2.y_2(payload.k, payload.y)
            // payload.u is looked up in the Oa.h_2.a map, and a key missing from that map gives
            // level 0 instead of an error.
            val logLevel = (Oa.h_2.a[payload.u] as Int?) ?: 0
            val loggingAllowed = parseAccessState(payload.g)
            val logConfig = Wa.b_2(logLevel, loggingAllowed)
            val firstDefaults = Bb.u_2(16)
            // As above, payload.x is only checked, and its result is not used.
            parseAccessState(payload.x)
            val secondDefaults = Ab.c_2(16)
            val lastAllowed = parseAccessState(payload.B)
            val lastConfig = E2.d_2(lastAllowed)
            val lastInterval = payload.C * millisPerSecond
            return cb.a_2(
                appEnabled, trackingConfig, dataConfig, sessionConfig, manifestConfig, logConfig,
                firstDefaults, secondDefaults, lastConfig, lastInterval
            )
        }

        /**
         * Merges two strings one character at a time, starting with str1. str1 must have the same
         * length as str2 or be one character longer; otherwise IllegalArgumentException is thrown.
         * A null argument fails on !! with a NullPointerException. Example: "abc" and "xy" give
         * "axbycz", and "ab" and "xy" give "axby".
         */
        @JvmStatic
        fun interleave(str1: String?, str2: String?): String {
            val diff = str1!!.length - str2!!.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(str1.length + str2.length)
            // The loop runs over str1, so its extra last character, which has no partner in str2,
            // is appended alone.
            for (i in str1.indices) {
                builder.append(str1[i])
                if (str2.length > i) {
                    builder.append(str2[i])
                }
            }
            return builder.toString()
        }

        /**
         * Sends a terminal signal at most once per guard. Only the caller that moves guard from 0
         * to 1 acts, and later callers only raise the count. That caller passes a non-null
         * Throwable from source.b() to onError; if there is none, it calls emitter.a().
         */
        @JvmStatic
        fun completeOnce(emitter: Observer<*>, guard: AtomicInteger, source: AtomicThrowable) {
            if (guard.getAndIncrement() == 0) {
                val error = source.b()
                if (error != null) emitter.onError(error) else emitter.a()
            }
        }

        /**
         * Reads a boolean extra, using default when the key is absent, and passes the key and
         * value to logger.E at SentryLevel.DEBUG.
         */
        @JvmStatic
        fun readBooleanExtra(extras: Bundle, logger: ILogger, key: String, default: Boolean): Boolean {
            val value = extras.getBoolean(key, default)
            logger.E(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        /**
         * Returns null rather than false when "io.sentry.traces.enable" is missing, so callers can
         * tell an unset option from an explicit false. getSerializable tests for presence because
         * getBoolean alone cannot tell a missing key from a stored false.
         */
        @JvmStatic
        fun readTracesEnabled(extras: Bundle, logger: ILogger): Boolean? {
            var value: Boolean? = null
            if (extras.getSerializable("io.sentry.traces.enable") != null) {
                value = extras.getBoolean("io.sentry.traces.enable", false)
                logger.E(SentryLevel.DEBUG, "io.sentry.traces.enable read: $value")
            } else {
                logger.E(SentryLevel.DEBUG, "io.sentry.traces.enable used default $value")
            }
            return value
        }

        /**
         * getFloat reads the extra with -1.0 as the fallback and widens it to Double, so a missing
         * key gives -1.0. A stored 0.1f widens to about 0.10000000149.
         */
        @JvmStatic
        fun readDoubleExtra(extras: Bundle, logger: ILogger, key: String): Double {
            val value = extras.getFloat(key, -1.0f).toDouble()
            logger.E(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        /**
         * Loads a JSON object cached under resourceKey in the instrument folder. A null key, or no
         * folder, gives null. Any exception while opening, reading or parsing, including a missing
         * file, deletes the entry through deleteCacheFile and also gives null, so a damaged entry
         * is not read a second time.
         */
        @JvmStatic
        fun readCachedJson(resourceKey: String?): JSONObject? {
            val cacheDir = getInstrumentCacheDir() ?: return null
            return if (resourceKey != null) {
                val file = File(cacheDir, resourceKey)
                try {
                    val stream = FileInputStream(file)
                    val content = M5.m.r(file, stream)
                    JSONObject(b6.F_2.L(content))
                } catch (e: Exception) {
                    deleteCacheFile(resourceKey)
                    null
                }
            } else {
                null
            }
        }

        /**
         * Splits the string extra on commas without trimming, so "a, b" becomes ["a", " b"] and an
         * empty string becomes a list with one empty element. Arrays.asList returns a fixed-size
         * list, so adding or removing elements throws. A missing key returns null after the log
         * call.
         */
        @JvmStatic
        fun readListExtra(extras: Bundle, logger: ILogger, key: String): List<String>? {
            val value = extras.getString(key)
            logger.E(SentryLevel.DEBUG, "$key read: $value")
            if (value != null) {
                return Arrays.asList(*value.split(",").toTypedArray())
            }
            return null
        }

        /**
         * Reads the extra with getInt and widens it to Long; default passes through toInt() before
         * the read.
         */
        @JvmStatic
        fun readLongExtra(extras: Bundle, logger: ILogger, key: String, default: Long): Long {
            val value = extras.getInt(key, default.toInt()).toLong()
            logger.E(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        /**
         * Reads a string extra, using default when the key is absent, and passes the key and value
         * to logger.E at DEBUG level.
         */
        @JvmStatic
        fun readStringExtra(extras: Bundle, logger: ILogger, key: String, default: String?): String? {
            val value = extras.getString(key, default)
            logger.E(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        /**
         * Does the same read and the same DEBUG log call as readStringExtra.
         */
        @JvmStatic
        fun readStringOrDefault(extras: Bundle, logger: ILogger, key: String, default: String?): String? {
            val value = extras.getString(key, default)
            logger.E(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        /**
         * Resolves a theme attribute with resolveRefs set to true, so a reference is followed to
         * its final value. An attribute that the theme does not define gives null.
         */
        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            val typedValue = TypedValue()
            val resolved = context.theme.resolveAttribute(attrRes, typedValue, true)
            return if (resolved) typedValue else null
        }

        /**
         * Accepts the attribute only when its type is 18, which TypedValue defines as
         * TYPE_INT_BOOLEAN; any non-zero data is then true. A missing attribute, or one of another
         * type such as a dimension, gives defaultValue.
         */
        @JvmStatic
        fun resolveThemeBoolean(context: Context, attrRes: Int, defaultValue: Boolean): Boolean {
            val attr = resolveThemeAttribute(context, attrRes)
            return if (attr != null && attr.type == 18) {
                attr.data != 0
            } else {
                defaultValue
            }
        }

        /**
         * Unlike resolveThemeAttribute, this never returns null. A missing attribute throws
         * IllegalArgumentException, and the message names feature and the resource name that
         * getResourceName reports for attrRes.
         */
        @JvmStatic
        fun requireThemeAttribute(context: Context, feature: String, attrRes: Int): TypedValue {
            val attr = resolveThemeAttribute(context, attrRes)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        feature, context.resources.getResourceName(attrRes)
                    )
                )
            return attr
        }

        /**
         * Rounds the two float parts of a packed Offset to Int and puts them into one Long. The
         * value from Offset.e goes into the high 32 bits, and the value from Offset.f into the low
         * 32 bits.
         */
        @JvmStatic
        fun packOffsetToLong(offsetPx: Long): Long {
            val xRounded = Math.round(Offset.e(offsetPx))
            val yRounded = Math.round(Offset.f(offsetPx))
            // The mask stops a negative low half from sign-extending over the high half. Example:
            // 3.6 and -1.2 round to 4 and -1, giving 0x00000004FFFFFFFF; without the mask the
            // result would be -1.
            return yRounded.toLong() and 0xFFFFFFFFL or (xRounded.toLong() shl 32)
        }

        /**
         * Sends a batch only when reports has at least one entry. The whole array is stored as one
         * JSON string under resourceKey, then every key of the object from b6.F_2.o() is copied
         * in, and a key with the same name replaces the reports entry. A JSONException while
         * building drops the upload without notice. The object, the callback and a path formatted
         * as "<L5.v_2.b()>/instruments" are passed to xb.b_2.v, and d() is called on its result.
         */
        @JvmStatic
        fun uploadReports(resourceKey: String, reports: JSONArray, callback: GraphRequest.Callback) {
            if (reports.length() == 0) return
            val upload = JSONObject()
            try {
                upload.put(resourceKey, reports.toString())
                val headers = b6.F_2.o()
                if (headers != null) {
                    val keys = headers.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        upload.put(key, headers.get(key))
                    }
                }
            } catch (e: JSONException) {
                return
            }
            L5.D_2.j
            xb.b_2.v(
                null,
                androidx.recyclerview.widget.k_2.o(
                    arrayOf<Any?>(L5.v_2.b()), 1, "%s/instruments",
                    "java.lang.String.format(format, *args)"
                ),
                upload,
                callback
            ).d()
        }

        /**
         * Draws a brand list, with an optional search bar above it and a column of letter labels
         * after the list in the same row. Brands are grouped by their first character. The list
         * content gets the groups, while the letter column gets one label per group key and two
         * handlers built from the flat brand list, the shared letterOffsets map, selectedIndex,
         * the scope value and the list state. An empty brand list draws nothing.
         */
        @JvmStatic
        fun BrandsListContent(
            padding: PaddingValues,
            state: BrandsState,
            brands: List<BrandItem>,
            style: BrandsPaging,
            theme: BrandsTheme?,
            vm: BrandsViewModel,
            navigator: Router,
            composer: Composer?,
            flags: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(520786790)
            val themeConfig = composerImpl.k(ThemeConfigLocal.local) as ThemeConfig
            composerImpl.V(-1162242025)
            var remembered = composerImpl.L()
            val empty = k0.l.a
            if (remembered === empty) {
                remembered = SnapshotStateMap<Any?, Any?>()
                composerImpl.f0(remembered)
            }
            val letterOffsets = remembered as SnapshotStateMap<Any?, Any?>
            var rememberedIndex = GroupCalls.restartGroupRemembered(composerImpl, false, -1162239604)
            if (rememberedIndex === empty) {
                rememberedIndex = k0.d_2.N(0)
                composerImpl.f0(rememberedIndex)
            }
            val selectedIndex = rememberedIndex as k0.b0_2
            composerImpl.p(false)
            val rememberedScope = composerImpl.L()
            val scope = ((if (rememberedScope === empty)
                ScopeCalls.rememberScope(k0.d_2.A(EmptyCoroutineContext, composerImpl), composerImpl)
            else rememberedScope) as k0.w_2).a

            // With no brands all layout below is skipped, and only the m0_2 handling at the end
            // still runs.
            if (!brands.isEmpty()) {
                // LinkedHashMap keeps groups in the order in which their first brand appears, and
                // the key is the exact first character, so case matters. Example: "adidas",
                // "Apple", "Zara", "Asics" give keys 'a', 'A', 'Z', with Apple and Asics together
                // under 'A'. Nothing is sorted here; the input order sets the letter order.
                val grouped = LinkedHashMap<Char?, MutableList<BrandItem>>()
                for (brand in brands) {
                    // A brand with an empty name is grouped under a null key. Its scroller entry
                    // further down is then drawn with empty text.
                    val initial = brand.name.firstOrNull()
                    grouped.getOrPut(initial) { ArrayList() }.add(brand)
                }
                // letters has the same order as grouped, so letter index 0 refers to the first
                // group handed to the list content.
                val letters = grouped.keys.toList()
                val modifierCompanion = Modifier.a
                val columnModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding)
                val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = x0.a_2.d(composerImpl, columnModifier)
                val constructor = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = W0.j_2.f
                k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = W0.j_2.e
                k0.d_2.X(composerImpl, columnLocals, setLocals)
                val setHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    ComposeCalls.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = W0.j_2.d
                k0.d_2.X(composerImpl, columnMaterialized, setModifier)
                composerImpl.V(-991062067)
                // The search bar box is emitted only for the SearchBar paging style; other styles
                // go straight to the row.
                if (style == BrandsPaging.SearchBar) {
                    val boxPolicy = N.s.e(x0.b_2.a, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = x0.a_2.d(composerImpl, modifierCompanion)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        ComposeCalls.setCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
                    }
                    k0.d_2.X(composerImpl, boxMaterialized, setModifier)
                    val searchBarModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    androidx.compose.ui.viewinterop.a_2.a(Hc.a_2.a_4, searchBarModifier, null, composerImpl, 54, 4)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val backgroundColor = theme?.brandsList?.backgroundColor
                val rowModifier = android.support.v4.media.session.b_2.o(fillMaxSize, backgroundColor, E0.P_2.a)
                val rowPolicy = u0_2.b(N.m.a, x0.b_2.k, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = x0.a_2.d(composerImpl, rowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
                k0.d_2.X(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    ComposeCalls.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                k0.d_2.X(composerImpl, rowMaterialized, setModifier)
                val rowScope = x0_2.a
                val listState = O.B_2.a(composerImpl)
                // The list content Hc.e_2 gets the grouped map, theme, navigator, view model and
                // theme config, and its listState is the same object that the letter-column
                // handlers receive below.
                y5.a_2.j(
                    rowScope.b(modifierCompanion, 1.0f, true), listState, null, false, null, null, null, false,
                    Hc.e_2(state, grouped, theme, navigator, vm, themeConfig, 0), composerImpl, 0, 252
                )
                val scrollerBase = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 0.0f, 6f, 0.0f, 11)
                )
                // Two Q0.y_2.a layers wrap the letter column, one with Hc.i_2 and one with Hc.k_2.
                // Both take the same arguments, including the flat brands list rather than the
                // grouped map.
                val scrollerModifier = Q0.y_2.a(
                    Q0.y_2.a(
                        scrollerBase, Unit,
                        Hc.i_2(state, brands, letterOffsets, selectedIndex, scope, listState, null)
                    ),
                    Unit,
                    Hc.k_2(state, brands, letterOffsets, selectedIndex, scope, listState, null)
                )
                val scrollerPolicy = N.z_2.a(N.m.f, x0.b_2.n, composerImpl, 54)
                val scrollerHash = composerImpl.P
                val scrollerLocals = composerImpl.m()
                val scrollerMaterialized = x0.a_2.d(composerImpl, scrollerModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, scrollerPolicy, setMeasurePolicy)
                k0.d_2.X(composerImpl, scrollerLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != scrollerHash) {
                    ComposeCalls.setCompositeKeyHash(scrollerHash, composerImpl, scrollerHash, setHash)
                }
                k0.d_2.X(composerImpl, scrollerMaterialized, setModifier)
                composerImpl.V(794786649)
                letters.forEachIndexed { index, letter ->
                    val spacing = theme?.scroller?.charactersSpacing ?: 2
                    val spacingModifier = androidx.compose.foundation.layout.a_2.n(
                        modifierCompanion, 0.0f, 0.0f, 0.0f, spacing.toFloat(), 7
                    )
                    composerImpl.V(-513487272)
                    val changed = composerImpl.d(index)
                    var positionCallback = composerImpl.L()
                    // The callback C0.k_2(letterOffsets, index, 1) is rebuilt when composerImpl.d
                    // reports a different index or when the slot holds k0.l.a. Each label
                    // therefore gets a callback tied to its own index and to the shared
                    // letterOffsets map.
                    if (changed || positionCallback === empty) {
                        positionCallback = C0.k_2(letterOffsets, index, 1)
                        composerImpl.f0(positionCallback)
                    }
                    composerImpl.p(false)
                    val letterModifier = androidx.compose.ui.layout.a_2.d(
                        spacingModifier, positionCallback as Function1<Any?, Unit>
                    )
                    val text = letter?.toString() ?: ""
                    // Without a theme style, each letter uses TextStyle("regular", 14, "#000000",
                    // true) and Padding(0, 4, 4, 4).
                    val charactersStyle = theme?.scroller?.charactersStyle ?: LabelTheme(
                        null, null,
                        TextStyle("regular", 14, "#000000", true),
                        Padding(0, 4, 4, 4)
                    )
                    LabelText(
                        letterModifier, null, 0, 0, text, charactersStyle,
                        null, null, null, null, 0, null, false, null, composerImpl, 262144, 0, 16334
                    )
                }
                ComposeCalls.endGroups(composerImpl, false, true, true, true)
            }
            val restart: m0_2? = composerImpl.t()
            if (restart != null) {
                restart.d = Bd.b_2(padding, state, brands, style, theme, vm, navigator, flags, 4)
            }
        }

        /**
         * Maps the two accepted state strings exactly and case-sensitively: "allowed" is true,
         * "blocked" is false, and anything else, such as "Allowed", throws IllegalStateException.
         */
        @JvmStatic
        fun parseAccessState(state: String): Boolean {
            return when (state) {
                "allowed" -> true
                "blocked" -> false
                else -> throw IllegalStateException("Invalid State")
            }
        }

        /**
         * Draws a corner tag as a box that holds an optional remote image and then an optional
         * label; each part is emitted only when its config is present. flags and 0xe keeps the low
         * bits of flags, and these go to the label call together with modifier.
         */
        @JvmStatic
        fun CornerTagView(modifier: Modifier, cornerTag: CornerTag, composer: Composer?, flags: Int) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(436698530)
            val modifierFlags = flags and 0xe
            val boxPolicy = N.s.e(x0.b_2.a, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxMaterialized = x0.a_2.d(composerImpl, modifier)
            val constructor = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, boxPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, boxLocals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != boxHash) {
                ComposeCalls.setCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
            }
            k0.d_2.X(composerImpl, boxMaterialized, W0.j_2.d)
            val imageConfig: ImageTheme? = cornerTag.imageConfig
            composerImpl.V(1966525579)
            if (imageConfig != null) {
                // A missing url becomes an empty string, and RemoteImage is still called with it.
                val url = imageConfig.url ?: ""
                val modifierCompanion = Modifier.a
                // Height falls back to 50 when the image config gives none. Width is added only
                // when imageConfig.width is set; otherwise no width modifier is applied.
                val height = cornerTag.imageConfig?.height ?: 50
                var imageModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, height.toFloat())
                val widthDp = cornerTag.imageConfig?.width?.let { Dp(it.toFloat()) }
                if (widthDp != null) {
                    val width = cornerTag.imageConfig?.width ?: 20
                    imageModifier = androidx.compose.foundation.layout.c_2.r(imageModifier, width.toFloat())
                }
                RemoteImageKt.RemoteImage(
                    ThemePaddingKt.themePadding(imageModifier, imageConfig.padding),
                    url, null, false, null, false, null, null, composerImpl, 0, 252
                )
            }
            composerImpl.p(false)
            val label = cornerTag.label
            composerImpl.V(1966543344)
            // Label text falls back to an empty string, with the label itself passed as the style.
            // The label gets the outer modifier, not the image modifier.
            if (label != null) {
                val text = label.text ?: ""
                LabelViews.LabelText(
                    modifier, null, 0, 0, text, label, null, null,
                    null, null, false, 0, null, false, null, composerImpl, modifierFlags or 0x40000, 0, 32718
                )
            }
            val restart: m0_2? = GroupCalls.endGroupsAndRestart(composerImpl, false, true)
            if (restart != null) {
                restart.d = Bf.l(modifier, cornerTag, flags, 7)
            }
        }

        /**
         * Combines two packed ranges, reading each through f1.I_2.e, d and c and packing the
         * result with M5.m.h. The case depends on how second's span from e to d lies against
         * first's. Each example below names the values that e, d and c return.
         */
        @JvmStatic
        fun mergeTextRanges(first: Long, second: Long): Long {
            var start = f1.I_2.e(first)
            var end = f1.I_2.d(first)
            // Overlap test: e(second) < d(first) and e(first) < d(second). Example: with
            // e(first)=5 and d(first)=10, a second with e=8 and d=12 overlaps, while one with e=10
            // and d=12 does not, because 10 < 10 fails.
            if (f1.I_2.e(second) < f1.I_2.d(first) && f1.I_2.e(first) < f1.I_2.d(second)) {
                // When second's span contains first's span, both values collapse to e(second).
                // Example: first with e=5, d=10 and second with e=3, d=12 give 3 and 3.
                if (f1.I_2.e(second) <= f1.I_2.e(first) && f1.I_2.d(first) <= f1.I_2.d(second)) {
                    start = f1.I_2.e(second)
                    end = start
                } else if (f1.I_2.e(first) <= f1.I_2.e(second) && f1.I_2.d(second) <= f1.I_2.d(first)) {
                    end -= f1.I_2.c(second)
                } else {
                    // Partial overlap. If e(second) lies after e(first), the end becomes
                    // e(second): first with e=5, d=10 and second with e=8, d=12 give 5 and 8.
                    // Otherwise the start moves to e(second) and the end drops by c(second): first
                    // with e=5, d=10 and second with e=3, d=7, c=4 give 3 and 6.
                    val secondStart = f1.I_2.e(second)
                    if (start >= f1.I_2.d(second) || secondStart > start) {
                        end = f1.I_2.e(second)
                    } else {
                        start = f1.I_2.e(second)
                        end -= f1.I_2.c(second)
                    }
                }
            } else if (end > f1.I_2.e(second)) {
                // No overlap, and second begins before d(first): both values drop by c(second).
                // Example: first with e=5, d=10 and second with e=2, d=4, c=2 give 3 and 8. When
                // e(second) is at or after d(first), nothing changes.
                start -= f1.I_2.c(second)
                end -= f1.I_2.c(second)
            }
            return M5.m.h(start, end)
        }

        /**
         * Shows the corner tag when hasMatchingTag finds one of the product's separated tags, or
         * else when matchesProductCondition accepts the state for cornerTag.visibilityCondition. A
         * missing product or tag list counts as no tags, so then only the condition can make the
         * tag visible.
         */
        @JvmStatic
        fun CornerTagIfVisible(
            modifier: Modifier,
            cornerTag: CornerTag,
            state: ProductState,
            composer: Composer?,
            flags: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-1904980131)
            val productTags = state.product?.tagsSeparated ?: emptyList()
            if (hasMatchingTag(cornerTag, productTags) ||
                matchesProductCondition(state, cornerTag.visibilityCondition)) {
                // Only the flags bits kept by 0xe are passed on, combined with 0x40.
                CornerTagView(modifier, cornerTag, composerImpl, (flags and 0xe) or 0x40)
            }
            val restart: m0_2? = composerImpl.t()
            if (restart != null) {
                restart.d = Cd.f_2(modifier, cornerTag, state, flags, 9)
            }
        }

        /**
         * Writes content as UTF-8 into a file named filename in the instrument folder, replacing
         * any earlier file with that name. Nothing happens when the folder is unavailable or
         * either argument is null. Any exception is caught and dropped, so the caller never learns
         * whether the write took place.
         */
        @JvmStatic
        fun writeCacheFile(filename: String?, content: String?) {
            val cacheDir = getInstrumentCacheDir()
            if (cacheDir != null && filename != null && content != null) {
                val file = File(cacheDir, filename)
                try {
                    val stream = FileOutputStream(file)
                    val writer = O0.c_2.u(stream, file)
                    writer.write(content.toByteArray(Charsets.UTF_8))
                    writer.close()
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Draws an image of drawable resource 2131231775 through y.a_2.L, with a modifier that
         * wraps onDismiss, and does so only when enabled is true; with enabled false nothing is
         * drawn.
         */
        @JvmStatic
        fun IconButton(enabled: Boolean, onDismiss: ClickAction, composer: Composer?, flags: Int) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-11924640)
            // dirty collects change bits. When the 0xe bits of flags are clear,
            // composerImpl.g(enabled) chooses 4 or 2; when the 0x70 bits are clear,
            // composerImpl.h(onDismiss) adds 32 or 16.
            var dirty = if ((flags and 0xe) == 0) {
                (if (composerImpl.g(enabled)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
            }
            // When dirty masked with 0x5b equals 18 and composerImpl.C() is true, P() is called
            // and the body is skipped.
            if ((dirty and 0x5b) == 18 && composerImpl.C()) {
                composerImpl.P()
            } else if (enabled) {
                val boxModifier = androidx.compose.foundation.layout.c_2.n(Modifier.a, 36f)
                composerImpl.V(-816915233)
                // The wrapper T0(onDismiss, 16) is rebuilt only when the 0x70 bits of dirty equal
                // 32 or when the slot holds k0.l.a.
                val changed = (dirty and 0x70) == 32
                var onClick = composerImpl.L()
                if (changed || onClick === k0.l.a) {
                    onClick = T0(onDismiss, 16)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                val clickableModifier = io.sentry.config.a_2.M(boxModifier, onClick as Function0<Unit>)
                c1_2.a(
                    y.a_2.L(2131231775, composerImpl, 0),
                    null, clickableModifier, androidx.compose.ui.graphics.Color.j, composerImpl, 3128, 0
                )
            }
            val restart: m0_2? = composerImpl.t()
            if (restart != null) {
                restart.d = Jd.d_2(enabled, onDismiss, flags, 2)
            }
        }

        /**
         * Draws the account link list. The view model comes from the nearest ViewModelStoreOwner,
         * and the call throws IllegalStateException when there is none. Sections come from the app
         * config's profileLinks, and when that is empty, default Profile, Settings and Contact
         * sections are built from feature flags. Each section gets a header label, then every link
         * gets a row with its title, optional image, optional detail text and click action, and a
         * separator or spacer after it.
         */
        @JvmStatic
        fun AccountScreen(
            theme: AccountTheme?,
            enabled: Boolean,
            model: AccountScreenViewModel?,
            onNavigate: LinkClickHandler,
            composer: Composer?,
            flags: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(857204937)
            composerImpl.W(1729797275)
            val owner: ViewModelStoreOwner = x2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that provide a default factory also supply their creation extras; any other
            // owner uses w2.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else w2.a_2.b
            val viewModel: ViewModel = O0.c_2.d0(AccountScreenViewModel::class, owner, extras, composerImpl)
            composerImpl.p(false)
            val accountModel = viewModel as AccountScreenViewModel
            val modifierCompanion = Modifier.a
            val columnPolicy = N.z_2.a(N.m.e, x0.b_2.m, composerImpl, 6)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = x0.a_2.d(composerImpl, modifierCompanion)
            val constructor = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, columnLocals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != columnHash) {
                ComposeCalls.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
            }
            k0.d_2.X(composerImpl, columnMaterialized, W0.j_2.d)

            val listSeparator: ListSeparatorTheme? = theme?.listSeparator
            composerImpl.V(-1301480815)
            // The top separator appears only when the theme defines listSeparator and enabled is
            // true. Its color comes from LabelViews.parseColor, called with -16777216 and
            // listSeparator.color.
            if (listSeparator != null && enabled) {
                val color = E0.P_2.c(LabelViews.parseColor(-16777216, listSeparator.color))
                val width = listSeparator.width.toFloat()
                Z5.b_2.d(
                    ThemePaddingKt.themePadding(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        listSeparator.padding
                    ),
                    color, width, 0.0f, composerImpl, 0, 8
                )
            }
            composerImpl.p(false)
            composerImpl.V(-1301464021)
            val settings = accountModel.settingsRepository as VennConfig
            // A non-empty profileLinks must be a List, because it is cast to List further down.
            var profileLinks: Collection<ProfileLink> = settings.appConfig().profileLinks
            if (profileLinks.isEmpty()) {
                val dynamicLinks = ArrayList<ProfileLink>()
                profileLinks = dynamicLinks
                // The Profile section has a fixed order: customer details, business details when
                // business registration is on, addresses, orders, loyalty when its flag is on
                // (with the store's program name, or an empty name), bookmarks, and the configured
                // returns link when present.
                val profileSection = buildList {
                    add(LinkConfig(LinkConfigType.CustomerDetails))
                    if (settings.appConfig().businessRegistrationEnabled) {
                        add(LinkConfig(LinkConfigType.BusinessDetails))
                    }
                    add(LinkConfig(LinkConfigType.Addresses))
                    add(LinkConfig(LinkConfigType.CustomerOrders))
                    if (settings.appConfig().loyaltyLion) {
                        val loyaltyProgramName = settings.storeConfig().loyaltyProgramName ?: ""
                        add(LinkConfig(LinkConfigType.Loyalty, loyaltyProgramName))
                    }
                    add(LinkConfig(LinkConfigType.Bookmarks))
                    if (settings.appConfig().profileReturnsLink != null) {
                        add(settings.appConfig().profileReturnsLink!!)
                    }
                }
                dynamicLinks.add(ProfileLink(title = "Profile", links = profileSection))

                // Settings is added even when it has no entries. Location and language links
                // appear when their config lists are non-empty. The Currency type is used only
                // when international pricing options exist and a default is set; otherwise
                // LegacyCurrency appears when currencyCodes is non-empty.
                val settingsSection = buildList {
                    if (!settings.appConfig().countryMappings.isEmpty()) {
                        add(LinkConfig(LinkConfigType.LegacyLocation))
                    }
                    if (!settings.appConfig().enabledLanguages.isEmpty()) {
                        add(LinkConfig(LinkConfigType.LegacyLanguage))
                    }
                    if (!settings.appConfig().internationalPricingOptions.isEmpty() &&
                        settings.appConfig().defaultInternationalPricingOptions != null) {
                        add(LinkConfig(LinkConfigType.Currency))
                    } else {
                        val currencyCodes = settings.appConfig().currencyCodes
                        if (currencyCodes != null && !currencyCodes.isEmpty()) {
                            add(LinkConfig(LinkConfigType.LegacyCurrency))
                        }
                    }
                }
                dynamicLinks.add(ProfileLink(title = "Settings", links = settingsSection))

                // Contact holds the three optional configured contact links in the order shown,
                // and the section is added only when at least one of them exists.
                val contactSection = buildList {
                    if (settings.appConfig().profilePhoneLink != null) {
                        add(settings.appConfig().profilePhoneLink!!)
                    }
                    if (settings.appConfig().profileWhatsappLink != null) {
                        add(settings.appConfig().profileWhatsappLink!!)
                    }
                    if (settings.appConfig().emailLink != null) {
                        add(settings.appConfig().emailLink!!)
                    }
                }
                if (!contactSection.isEmpty()) {
                    dynamicLinks.add(ProfileLink(title = "Contact", links = contactSection))
                }
            }

            val sections = profileLinks as List<ProfileLink>
            val sectionCount = sections.size
            for (sectionIndex in 0 until sectionCount) {
                val profileLink = sections[sectionIndex]
                val headerModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                // A section without a title gets an empty header. headerLabel is the theme's
                // section header label and may be null.
                val headerText = profileLink.title ?: ""
                val headerLabel = theme?.list?.sectionHeader?.label
                LabelText(
                    headerModifier, null, 0, 0, headerText, headerLabel,
                    null, null, null, null, 0, null, false, null, composerImpl, 262150, 0, 16334
                )
                composerImpl.V(-1301453553)
                val links = profileLink.links
                val linkCount = links.size
                for (linkIndex in 0 until linkCount) {
                    val linkConfig = links[linkIndex]
                    val linkType = linkConfig.type
                    // Case numbers come from the compiler-generated enum mapping.
                    val switchMap = ProfileLinkMappings.`$SwitchMap$com$dorravex$model$theme$base$LinkConfigType`
                    // Only links whose type maps to case 1 follow the enabled flag; every other
                    // row is always enabled.
                    val rowEnabled = when (switchMap[linkType.ordinal]) {
                        1 -> enabled
                        else -> true
                    }
                    val linkText: String = when (switchMap[linkConfig.type.ordinal]) {
                        1 -> {
                            composerImpl.V(-1717876289)
                            var text = linkConfig.title
                            composerImpl.V(-886699434)
                            // Cases 1 and 2 use the same fallback chain: the link's title, then
                            // the navigation bar title of the Euler account details theme, then
                            // string resource 2131951649.
                            if (text == null) {
                                val detailsTheme = (composerImpl.k(ThemeConfigLocal.local) as ThemeConfig)
                                    .accountDetailsTheme[VennStyles.Euler] as AccountDetailsTheme?
                                text = detailsTheme?.navigationBarTheme?.title?.text
                            }
                            composerImpl.p(false)
                            if (text == null) {
                                text = D7.a_2.g0(composerImpl, 2131951649)
                            }
                            composerImpl.p(false)
                            text
                        }
                        2 -> {
                            composerImpl.V(-1719716449)
                            var text = linkConfig.title
                            composerImpl.V(-886758794)
                            if (text == null) {
                                val detailsTheme = (composerImpl.k(ThemeConfigLocal.local) as ThemeConfig)
                                    .accountDetailsTheme[VennStyles.Euler] as AccountDetailsTheme?
                                text = detailsTheme?.navigationBarTheme?.title?.text
                            }
                            composerImpl.p(false)
                            if (text == null) {
                                text = D7.a_2.g0(composerImpl, 2131951649)
                            }
                            composerImpl.p(false)
                            text
                        }
                        3 -> {
                            composerImpl.V(-1719449353)
                            // Addresses titles fall back from the link title to the navigation bar
                            // title of the Hypatia addresses theme, and then to a fixed string
                            // resource.
                            val addressesTheme = (composerImpl.k(ThemeConfigLocal.local) as ThemeConfig)
                                .addressesTheme[VennStyles.Hypatia] as AddressesTheme?
                            var text = linkConfig.title
                            if (text == null) {
                                text = addressesTheme?.navigationBar?.title?.text
                            }
                            if (text == null) {
                                text = D7.a_2.g0(composerImpl, 2131951665)
                            }
                            composerImpl.p(false)
                            text
                        }
                        4 -> {
                            composerImpl.V(-1719145181)
                            // Cases 4 to 9 use the link title or else one fixed string per case;
                            // cases 7, 8 and 9 share resource 2131953396.
                            val text = linkConfig.title ?: D7.a_2.g0(composerImpl, 2131953252)
                            composerImpl.p(false)
                            text
                        }
                        5 -> {
                            composerImpl.V(-1719045113)
                            val text = linkConfig.title ?: D7.a_2.g0(composerImpl, 2131952997)
                            composerImpl.p(false)
                            text
                        }
                        6 -> {
                            composerImpl.V(-1718946874)
                            val text = linkConfig.title ?: D7.a_2.g0(composerImpl, 2131953530)
                            composerImpl.p(false)
                            text
                        }
                        7 -> {
                            composerImpl.V(-1718848511)
                            val text = linkConfig.title ?: D7.a_2.g0(composerImpl, 2131953396)
                            composerImpl.p(false)
                            text
                        }
                        8 -> {
                            composerImpl.V(-1718741375)
                            val text = linkConfig.title ?: D7.a_2.g0(composerImpl, 2131953396)
                            composerImpl.p(false)
                            text
                        }
                        9 -> {
                            composerImpl.V(-1718626303)
                            val text = linkConfig.title ?: D7.a_2.g0(composerImpl, 2131953396)
                            composerImpl.p(false)
                            text
                        }
                        // From case 10 on, and for types without a mapping, the title is the
                        // link's own or an empty string.
                        10 -> {
                            composerImpl.V(-1718514331)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        11 -> {
                            composerImpl.V(-1718440923)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        12 -> {
                            composerImpl.V(-1718368507)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        13 -> {
                            composerImpl.V(-1718298075)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        14 -> {
                            composerImpl.V(-1718233595)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        15 -> {
                            composerImpl.V(-1718161179)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        16 -> {
                            composerImpl.V(-1718086779)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        17 -> {
                            composerImpl.V(-1718014363)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        18 -> {
                            composerImpl.V(-1717948891)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                        else -> {
                            composerImpl.V(-1717634675)
                            composerImpl.p(false)
                            linkConfig.title ?: ""
                        }
                    }

                    val imageUrl = linkConfig.imageUrl
                    val detailType = linkConfig.type
                    composerImpl.V(-1301368170)
                    val customerSource = accountModel.customerSource
                    // Detail text is set for four link types only, and all others get null.
                    // MarketSelection with showDetails true shows the country code and the
                    // currency code, as in "DE / EUR".
                    val subText: String? = if (detailType == LinkConfigType.CustomerOrders) {
                        val customer: Customer? = (customerSource as VennSharedPreferences).customer()
                        val orderCount = customer?.orderCount
                        if (orderCount != null) {
                            val groupKey: Int
                            val stringId: Int
                            // A count of "1" selects one string resource, and any other number
                            // selects another, giving text like "1 <text>" or "3 <text>".
                            // Integer.parseInt throws NumberFormatException for a count that is
                            // not a plain integer, such as "" or "2.0".
                            if (Integer.parseInt(orderCount) == 1) {
                                groupKey = -886673584
                                stringId = 2131953230
                            } else {
                                groupKey = -886672271
                                stringId = 2131953252
                            }
                            "$orderCount " + ComposeCalls.stringInGroup(composerImpl, groupKey, stringId, composerImpl, false)
                        } else {
                            null
                        }
                    } else if (detailType == LinkConfigType.Settings) {
                        if (linkConfig.showDetails == true) {
                            val details: LinkConfigDetails? = linkConfig.details
                            val detailCase = if (details == null) {
                                -1
                            } else {
                                ProfileLinkMappings.`$SwitchMap$com$dorravex$model$theme$base$LinkConfigDetails`[details.ordinal]
                            }
                            // Details case 1 shows the language. Every other case, and a null
                            // details value, shows the country name for countryCode in the default
                            // locale's language; for example "DE" with an English default gives
                            // "Germany".
                            if (detailCase != 1) {
                                if (detailCase != 2) {
                                    Locale(Locale.getDefault().language, accountModel.countryCode()).displayCountry
                                } else {
                                    Locale(Locale.getDefault().language, accountModel.countryCode()).displayCountry
                                }
                            } else {
                                // With no stored language, the default locale's language is used,
                                // uppercased. Example: language "fr" and country "CA" give the tag
                                // "fr-CA", and Locale("fr").getDisplayLanguage for that locale
                                // gives "français".
                                var language = (accountModel.languageSource as LocaleSharedPreferences).languageCode()
                                if (language == null) {
                                    language = Locale.getDefault().language.uppercase(Locale.ROOT)
                                }
                                val locale = Locale.forLanguageTag("$language-${accountModel.countryCode()}")
                                Locale(language).getDisplayLanguage(locale)
                            }
                        } else {
                            null
                        }
                    } else if (detailType == LinkConfigType.NotificationSettings) {
                        if (linkConfig.showDetails == true) {
                            // The notification state reads "notifications" from the preferences,
                            // and a missing value counts as enabled.
                            if ((customerSource as VennSharedPreferences).preferences.getBoolean("notifications", true)) {
                                "ENABLED"
                            } else {
                                "DISABLED"
                            }
                        } else {
                            null
                        }
                    } else if (detailType == LinkConfigType.MarketSelection && linkConfig.showDetails == true) {
                        "${accountModel.countryCode()} / ${(customerSource as VennSharedPreferences).currencyCode()}"
                    } else {
                        null
                    }
                    composerImpl.p(false)

                    // Each row's click action is Tc.a_2, built from onNavigate and the link's
                    // config.
                    ProfileRows.ProfileLinkRow(
                        theme, rowEnabled, linkText, imageUrl, subText,
                        Tc.a_2(10, onNavigate, linkConfig), composerImpl, 8
                    )

                    // When list.separator is set, a themed separator follows each link; otherwise
                    // N.f_2.b is emitted with a modifier built from 12f.
                    val separator = theme?.list?.separator
                    if (separator != null) {
                        composerImpl.V(-1715343403)
                        val color = E0.P_2.c(LabelViews.parseColor(-16777216, separator.color))
                        val width = separator.width.toFloat()
                        Z5.b_2.d(
                            ThemePaddingKt.themePadding(
                                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                                separator.padding
                            ),
                            color, width, 0.0f, composerImpl, 0, 8
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-1714996668)
                        N.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12f))
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(false)
            }
            val restart: m0_2? = GroupCalls.endGroupsAndRestart(composerImpl, false, true)
            if (restart != null) {
                restart.d = Bc.c_2(theme, enabled, accountModel, onNavigate, flags, 3)
            }
        }

        /**
         * Draws the price bar of a product module. Price and base price come from currencyHandler.
         * The bar is drawn only when product yields a pricing state for the selected variation,
         * the customer and the info config. Out-of-stock products show a sold-out label and then
         * the price, both in the sold-out style. Other products show the price in a sale-dependent
         * style and, when the pricing state is on sale, the compare-at price below it, with an
         * optional percentage.
         */
        @JvmStatic
        fun PriceBlock(
            module: ModuleConfig,
            product: ProductState?,
            selectedVariation: ProductVariationState?,
            customer: Customer?,
            currencyHandler: CurrencyHandler,
            localizer: PriceFormatter,
            composer: Composer?,
            flags: Int
        ) {
            val composerImpl = composer as k0.p_2
            // The result is cast to VProductPriceBar, so any other attribute type ends in a
            // ClassCastException.
            val priceBar = ComposeCalls.startGroupWithAttributes(
                composerImpl, -388537063, module,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VProductPriceBar"
            ) as VProductPriceBar
            composerImpl.V(2097766961)
            // A null product gives a null pricing state, and then the whole bar is skipped.
            val pricingState = product?.getProductVariationStateForPricing(
                selectedVariation,
                customer,
                composerImpl.k(InfoConfigLocal.local) as InfoConfig
            )
            composerImpl.p(false)
            val productData: Product? = product?.product
            val calculator = currencyHandler as CurrencyHandler
            val price: BigDecimal = calculator.priceFor(productData, pricingState)
            val basePrice: BigDecimal = calculator.basePrice(product?.product)
            var priceText = localizer.formatPrice(price, null)
            composerImpl.V(2097779995)
            val appSettings = composerImpl.k(AppConfigLocal.local) as VennConfig as VennConfig
            // The price turns into a "from" text, resource 2131952495 with the formatted price as
            // its argument, only when the config enables it, a variation is selected and price is
            // below basePrice. Example: 80 against a base of 100 qualifies, and 100 against 100
            // does not.
            if (appSettings.appConfig().showFromPrice && selectedVariation != null && price.compareTo(basePrice) < 0) {
                priceText = D7.a_2.f0(2131952495, arrayOf<Any?>(priceText), composerImpl)
            }
            composerImpl.p(false)
            if (pricingState != null) {
                val modifierCompanion = Modifier.a
                val sizedModifier = ConditionalModifierKt.applyIf(
                    modifierCompanion, module.height != null, null, Ld.n_2(module, 10)
                )
                val backgroundColor: ColorConfig? = priceBar.backgroundColor
                val barModifier = androidx.compose.foundation.layout.a_2.l(
                    android.support.v4.media.session.b_2.o(sizedModifier, backgroundColor?.color, E0.P_2.a),
                    priceBar.padding.toFloat(), 0.0f, 2
                )
                val rowPolicy = u0_2.b(N.m.a, x0.b_2.j, composerImpl, 0)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = x0.a_2.d(composerImpl, barModifier)
                val constructor = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = W0.j_2.f
                k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = W0.j_2.e
                k0.d_2.X(composerImpl, rowLocals, setLocals)
                val setHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    ComposeCalls.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = W0.j_2.d
                k0.d_2.X(composerImpl, rowMaterialized, setModifier)
                val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = x0.a_2.d(composerImpl, modifierCompanion)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                k0.d_2.X(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    ComposeCalls.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                k0.d_2.X(composerImpl, columnMaterialized, setModifier)
                // pricingState can be non-null only when product was non-null, so this !! cannot
                // fail inside this branch.
                val productState = product!!
                if (productState.isOutOfStock) {
                    composerImpl.V(2104484490)
                    // The sold-out label, resource 2131953428, comes first and the price second,
                    // and both use priceBar.soldOutPrice.
                    TextBlock(
                        null, null, 0, 0, D7.a_2.g0(composerImpl, 2131953428), priceBar.soldOutPrice,
                        null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32719
                    )
                    TextBlock(
                        null, null, 0, 0, priceText, priceBar.soldOutPrice,
                        null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32719
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.V(2104895302)
                    // The main price style is chosen from the product state's isOnSale, while the
                    // compare-at line below depends on pricingState.isOnSale; the two flags are
                    // read separately.
                    TextBlock(
                        null, null, 0, 0, priceText, priceBar.generatePriceLabelTheme(productState.isOnSale),
                        null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32719
                    )
                    if (pricingState.isOnSale) {
                        val originalPrice = calculator.compareAtPrice(productState.product, pricingState)
                        var originalText: Any = originalPrice
                        // With displayPercentageOff the line reads "<formatted original> | <n>%
                        // OFF", where n comes from DiscountFormatter.percentageOff(price,
                        // originalPrice); otherwise it is just the formatted original price.
                        if (priceBar.displayPercentageOff) {
                            val formattedOriginal = SpannableString(localizer.formatPrice(originalPrice, null))
                            val suffix = " | " + DiscountFormatter.percentageOff(
                                price, originalPrice
                            ) + "% OFF"
                            val styledText = SpannableString(formattedOriginal.toString() + suffix)
                            SpanStyling.styleSuffix(styledText, suffix)
                            originalText = styledText
                        } else {
                            originalText = localizer.formatPrice(originalPrice, null)
                        }
                        TextBlock(
                            null, null, 0, 0, originalText.toString(), priceBar.generateOriginalLabelTheme(),
                            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32719
                        )
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(true)
                composerImpl.p(true)
            }
            val restart: m0_2? = composerImpl.t()
            if (restart != null) {
                restart.d = Cc.k_2(module, product, selectedVariation, customer, calculator, localizer, flags, 6)
            }
        }

        /**
         * Draws a variation selector column for a product. The selector attributes come from the
         * layout, and their alignment sets the column's horizontal placement. The GalveNor call is
         * made only when a product is present, with a selection callback built from
         * onVariationSelected and a restock handler built from onRestockRequested.
         */
        @JvmStatic
        fun GalveNorBlock(
            layout: ModuleConfig,
            isDisabled: Boolean,
            product: ProductState?,
            variation: ProductVariationState?,
            onVariationSelected: (Int) -> Unit,
            onRestockRequested: (Int) -> Unit,
            composer: Composer?,
            flags1: Int,
            flags2: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(1839594974)
            var disabled = isDisabled
            // Bit 2 of flags2 replaces isDisabled with false, whatever value was passed.
            if ((flags2 and 2) != 0) {
                disabled = false
            }
            val newAttributes: VLayoutItemAttributes? = layout.newAttributes
            // Any attributes that are not a VSingleGalveNor fall back to
            // SelectorDefaults.singleVariation.
            val selector = (newAttributes as? VSingleGalveNor) ?: SelectorDefaults.singleVariation
            composerImpl.V(-1620082508)
            var remembered = composerImpl.L()
            val empty = k0.l.a
            if (remembered === empty) {
                remembered = k0.d_2.P(false, k0.P_2.f)
                composerImpl.f0(remembered)
            }
            val expandedState = remembered as k0.X_2<Any?>
            composerImpl.p(false)
            k0.d_2.f(composerImpl, product, Od.f_2(selector, disabled, product, onVariationSelected, expandedState, null))
            // The Od.g_2 modifier is added only when the selector is not disabled.
            val selectorModifier = ConditionalModifierKt.applyIf(
                androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f), !disabled, null, Od.g_2(selector, 0)
            )
            val alignment: Alignment? = selector.alignment
            val alignmentCase = if (alignment == null) {
                -1
            } else {
                AlignmentSwitchMaps.`$SwitchMap$com$dorravex$model$config$Alignment`[alignment.ordinal]
            }
            // Alignment case 1 selects x0.b_2.o and case 2 selects x0.b_2.n; a null alignment or
            // any other case selects x0.b_2.m.
            val horizontal = if (alignmentCase != 1) {
                if (alignmentCase != 2) x0.b_2.m else x0.b_2.n
            } else {
                x0.b_2.o
            }
            val columnPolicy = N.z_2.a(N.m.c, horizontal, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = x0.a_2.d(composerImpl, selectorModifier)
            val constructor = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, columnLocals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != columnHash) {
                ComposeCalls.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
            }
            k0.d_2.X(composerImpl, columnMaterialized, W0.j_2.d)
            composerImpl.V(-1541968519)
            if (product != null) {
                val androidAttributesConfig: AndroidAttributesConfig? = layout.androidAttributesConfig
                val variations = product.variations
                composerImpl.V(-540963601)
                // The wrapper B0.c_2(onVariationSelected, 7) is rebuilt when the flags1 bit test
                // or composerImpl.f reports a changed callback, or when the slot holds k0.l.a.
                val changed = ((flags1 and 0xe000) xor 0x6000) > 16384 && composerImpl.f(onVariationSelected) ||
                    (flags1 and 0x6000) == 16384
                var onSelect = composerImpl.L()
                if (changed || onSelect === empty) {
                    onSelect = B0.c_2(onVariationSelected, 7)
                    composerImpl.f0(onSelect)
                }
                composerImpl.p(false)
                // The flag value passed here is flags1 shifted left by 9 and masked with 0xe000,
                // combined with 0x41248.
                GalveNorKt.GalveNor(
                    androidAttributesConfig, product, selector, variations, disabled, variation,
                    onSelect as Function1<Any?, Unit>,
                    t0(selector, onRestockRequested),
                    composerImpl,
                    (0xe000 and (flags1 shl 9)) or 0x41248
                )
            }
            val restart: m0_2? = GroupCalls.endGroupsAndRestart(composerImpl, false, true)
            if (restart != null) {
                restart.d = G.w_2(
                    layout, disabled, product, variation, onVariationSelected, onRestockRequested, flags1, flags2
                )
            }
        }

        // scrollToBrandLetter is moved out to n6/BrandLetterScroll.kt (BrandLetterScroll).

        @JvmStatic
        fun copyFloatArray(source: FloatArray, targetLength: Int): FloatArray {
            // Returns a new array of targetLength that holds the first elements of source: a
            // shorter target truncates, and a longer one pads with 0.0. Example: [1, 2, 3] with 5
            // gives [1, 2, 3, 0, 0], and with 2 gives [1, 2]. A negative targetLength throws
            // IllegalArgumentException.
            if (targetLength < 0) throw IllegalArgumentException()
            val sourceLength = source.size
            if (sourceLength < 0) throw ArrayIndexOutOfBoundsException()
            val copyLength = Math.min(targetLength, sourceLength)
            val result = FloatArray(targetLength)
            System.arraycopy(source, 0, result, 0, copyLength)
            return result
        }

        /**
         * Merges scopes into one MemberScope and keeps their order.
         */
        @JvmStatic
        fun composeScopes(scopes: Iterable<MemberScope>, debugName: String): MemberScope {
            val accumulator = SmartList<Any?>()
            for (scope in scopes) {
                // Pi.m.b entries are dropped and ChainedMemberScope entries are flattened into their members,
                // so nested composites never stack.
                if (scope !== Pi.m.b) {
                    if (scope is ChainedMemberScope) {
                        accumulator.addAll(scope.c)
                        continue
                    }
                    accumulator.add(scope)
                }
            }
            var result: MemberScope = Pi.m.b
            val size = accumulator.a
            // Pi.m.b is returned when nothing remains and the single element when one remains.
            // Only two or more elements are wrapped in a new ChainedMemberScope under debugName.
            if (size != 0) {
                result = if (size != 1) {
                    Pi.a_2(debugName, accumulator.toArray(arrayOfNulls<MemberScope>(0)) as Array<MemberScope>)
                } else {
                    accumulator[0] as MemberScope
                }
            }
            return result
        }

        /**
         * Builds a FunctionInvokeDescriptor for contributor. Leading type parameters whose D() is
         * IN_VARIANCE become value parameters in order, and the first parameter with any other
         * variance ends the list. The last type parameter's j() is passed to descriptor.p1
         * together with the receiver, the parameters and Modality.ABSTRACT. Example: type
         * parameters P1, P2 and R, with only the first two IN, give "p1" at index 0 and "p2" at
         * index 1.
         */
        @JvmStatic
        fun createFunctionClassDescriptor(contributor: FunctionClassDescriptor, declaresOperators: Boolean): FunctionInvokeDescriptor {
            val typeParameters = contributor.k as List<TypeParameterDescriptor>
            val descriptor = fi.f_2(contributor, null, CallableMemberDescriptor.Kind.DECLARATION, declaresOperators)
            val receiver = contributor.I0()
            val empty = emptyList<Any?>()
            val parameters = typeParameters
                .takeWhile { it.D() == Variance.IN_VARIANCE }
                .withIndex()
                .map { (index, param) ->
                    val originalName = param.name.b()
                    // Names come from name.b(): "T" becomes "instance", "E" becomes "receiver",
                    // and any other name is lowercased with Locale.ROOT, so "P1" becomes "p1".
                    val paramName = when (originalName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> originalName.lowercase(Locale.ROOT)
                    }
                    ValueParameterDescriptorImpl(
                        descriptor, null, index, ii.g_2.a, Fi.f_2_.e(paramName), param.j(),
                        false, false, false, null, hi.Q_2.a
                    )
                }
            descriptor.p1(
                null, receiver, empty, empty, parameters,
                typeParameters.last().j(), Modality.ABSTRACT, hi.q_2.e
            )
            descriptor.x = true
            return descriptor
        }

        /**
         * Splits SVG-style path data into nodes, each holding one command letter and its float
         * arguments. A token runs from one command letter up to the next. Z and z get no
         * arguments. A number that does not parse becomes a RuntimeException that quotes the
         * token. Example: "M10-5.5.5z" gives M with 10, -5.5 and 0.5, then z with none.
         */
        @JvmStatic
        fun parsePathData(pathData: String): Array<R1.d_2> {
            val nodes = ArrayList<R1.d_2>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // Advance to the next command letter; 'e'/'E' belong to exponents.
                while (end < pathData.length) {
                    val c = pathData[end]
                    // The product of the distances to 'Z' and 'A' is zero or negative only for a
                    // letter from A to Z: for 'M' it is (77-90)*(77-65) = -156, and for '5' it is
                    // (53-90)*(53-65) = 444. The same test covers a to z.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // Characters up to ' ' are trimmed from both ends, so blank stretches between
                // commands produce no node.
                val token = pathData.substring(start, end).trim { it <= ' ' }
                if (token.isNotEmpty()) {
                    val args = if (token[0] != 'z' && token[0] != 'Z') {
                        try {
                            // The buffer is sized by the token length, which bounds how many
                            // numbers the token can hold, and copyFloatArray trims it to count
                            // afterwards.
                            val values = FloatArray(token.length)
                            val length = token.length
                            var count = 0
                            var numberStart = 1
                            // numberStart begins at 1 to skip the command letter, and each pass
                            // scans one number up to a separator.
                            while (numberStart < length) {
                                var previousWasExponent = false
                                var seenDot = false
                                var foundSeparator = false
                                var endsWithSign = false
                                var current = numberStart
                                while (current < token.length) {
                                    val c = token[current]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    previousWasExponent = false
                                                    foundSeparator = true
                                                }
                                                '-' -> {
                                                    // A minus starts a new number unless it is the
                                                    // number's first character or follows an exponent
                                                    // letter, so "1e-3" stays one value while "10-5"
                                                    // splits into 10 and -5.
                                                    if (current != numberStart && !previousWasExponent) {
                                                        previousWasExponent = false
                                                        foundSeparator = true
                                                        endsWithSign = true
                                                    } else {
                                                        previousWasExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second dot within one number starts the next
                                                    // number, so "5.5.5" reads as 5.5 and .5.
                                                    if (!seenDot) {
                                                        previousWasExponent = false
                                                        seenDot = true
                                                    } else {
                                                        previousWasExponent = false
                                                        foundSeparator = true
                                                        endsWithSign = true
                                                    }
                                                }
                                                else -> previousWasExponent = false
                                            }
                                        } else {
                                            previousWasExponent = true
                                        }
                                    } else {
                                        // A space ends the number just like a comma does.
                                        previousWasExponent = false
                                        foundSeparator = true
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    current++
                                }
                                // Back-to-back separators, such as ", ", leave an empty span, and
                                // that span adds no value.
                                if (numberStart < current) {
                                    values[count] = token.substring(numberStart, current).toFloat()
                                    count++
                                }
                                // After a minus or a second dot, the next number starts on that
                                // character, so its sign or dot is kept; after a space or comma it
                                // starts one character later.
                                numberStart = if (endsWithSign) current else current + 1
                            }
                            copyFloatArray(values, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$token\"", e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    nodes.add(R1.d_2(token[0], args))
                }
                start = end
                end++
            }
            // Adds a single command letter left at the very end, such as the z in "M0 0z", which
            // the main loop exits without reading.
            if (end - start == 1 && start < pathData.length) {
                nodes.add(R1.d_2(pathData[start], FloatArray(0)))
            }
            return nodes.toTypedArray()
        }

        /**
         * Returns a new array whose elements are built with R1.d_2 from the matching nodes; a null
         * array fails on !! with a NullPointerException.
         */
        @JvmStatic
        fun deepCopyPathNodes(nodes: Array<R1.d_2>?): Array<R1.d_2> {
            return Array(nodes!!.size) { i -> R1.d_2(nodes[i]) }
        }

        /**
         * Deletes filename from the instrument folder. A null name or an unavailable folder does
         * nothing, and the result of delete is ignored, so a missing file is not an error.
         */
        @JvmStatic
        fun deleteCacheFile(filename: String?) {
            val cacheDir = getInstrumentCacheDir()
            if (cacheDir != null && filename != null) {
                val file = File(cacheDir, filename)
                file.delete()
            }
        }

        /**
         * Joins list elements into text, with separator between them. Bit 1 of mask replaces
         * separator with ", ", and bit 0x20 clears format. Null elements are written as "null",
         * CharSequences and Chars as they are, and any other value through toString. Example:
         * ["a", 1, null] with mask 1 gives "a, 1, null", and an empty list gives "".
         */
        @JvmStatic
        fun joinToText(
            collection: List<Any?>, separator: String?,
            format: A0.f_2?, mask: Int
        ): String {
            var separatorValue = separator
            var formatValue = format
            if ((mask and 1) != 0) {
                separatorValue = ", "
            }
            if ((mask and 0x20) != 0) {
                formatValue = null
            }
            val sb = StringBuilder()
            sb.append("")
            val size = collection.size
            var count = 0
            for (index in 0 until size) {
                val element = collection[index]
                // count reaches 1 on the first element, so separators go only between elements and
                // never before the first one.
                if (++count > 1) {
                    sb.append(separatorValue)
                }
                if (formatValue != null) {
                    ComposeCalls.transformElement(element)
                    throw NullPointerException()
                }
                if (element == null || element is CharSequence) {
                    sb.append(element as CharSequence?)
                } else if (element is Char) {
                    sb.append(element)
                } else {
                    sb.append(element.toString())
                }
            }
            sb.append("")
            return sb.toString()
        }

        /**
         * Reads the configuration JSON into a Pa.f_2, one field at a time, with a default for
         * every missing key. State keys default to "allowed" or "blocked", "log_level" defaults to
         * "no_log", and numeric keys default to fixed values such as 1800 for "d_s_r_i". The state
         * strings are not checked here.
         */
        @JvmStatic
        fun parseConfigPayload(json: JSONObject): Pa.f_2 {
            val instantTracker = json.optString("a_s", "allowed")
            val debugLogging = json.optString("i_s", "allowed")
            val details = json.optString("g_s", "allowed")
            val logDetail = json.optString("in_s", "blocked")
            val userAttrRead = json.optString("d_t", "blocked")
            val userAttrWrite = json.optString("p_f_s", "allowed")
            val selfInstrument = json.optString("s_log", "blocked")
            // optLong and optInt convert a numeric string and return the fallback for any other
            // value that is not a number.
            val blockedEvent = json.optLong("d_s_r_i", 1800L)
            val instrumentSettings = json.optLong("p_f_t", 60L)
            val instrument = json.optInt("e_b_c", 30)
            val csAtc = json.optLong("cid_ex", 2419200000L)
            val csAttr = json.optLong("m_s_t", 10800L)
            // Array keys go through D7.a_2.P with false, except "pt_w_o", which passes true.
            val apple = D7.a_2.P(json.optJSONArray("b_e"), false)
            val facebook = D7.a_2.P(json.optJSONArray("f_e"), false)
            val whatsapp = json.optLong("u_a_c_t", 1800L)
            val tiktok = D7.a_2.P(json.optJSONArray("d_t_w_e"), false)
            val bItem = D7.a_2.P(json.optJSONArray("b_uid_r"), false)
            val bIdl = json.optLong("dt_s_t", 10800L)
            val brandInfo = json.optLong("s_i_d", 1800L)
            val bLabel = D7.a_2.P(json.optJSONArray("src_ext"), false)
            val brandLabel = json.optString("log_level", "no_log")
            val brandId = D7.a_2.P(json.optJSONArray("b_ua"), false)
            val bColor = json.optString("c_s", "blocked")
            val bTitle = json.optString("in_st_s", "allowed")
            val bList = D7.a_2.P(json.optJSONArray("pt_w_o"), true)
            val headers = D7.a_2.P(json.optJSONArray("w_e"), false)
            val bDescription = json.optLong("b_m_d_s_i", 43200L)
            val bHeader = json.optString("gzip", "blocked")
            val bEvents = json.optLong("r_c_s_i", 604800L)
            val bStyle = json.optInt("r_a_b_m_r_c", 1000)

            return Pa.f_2(
                instantTracker, debugLogging, details, logDetail, userAttrRead, userAttrWrite,
                selfInstrument, blockedEvent, instrumentSettings, instrument, csAtc, csAttr,
                apple, facebook, whatsapp, tiktok, bItem, bIdl, brandInfo, bLabel,
                brandLabel, brandId, bColor, bTitle, bList, headers, bDescription,
                bHeader, bEvents, bStyle
            )
        }

        /**
         * Returns msg.k(extension) only when msg.l(extension) is true, and null otherwise.
         */
        @JvmStatic
        fun getExtensionOrNull(msg: GeneratedMessageLite.ExtendableMessage<*>, extension: GeneratedMessageLite.GeneratedExtension<*, *>): Any? {
            return if (msg.l(extension)) msg.k(extension) else null
        }

        /**
         * Reads element index of a repeated extension. An index at or beyond the list size, or a
         * missing list, gives null instead of an exception. The descriptor.c check makes a
         * non-repeated extension fail with IllegalArgumentException before any lookup. The raw
         * element goes through extension.a before it is returned.
         */
        @JvmStatic
        fun getRepeatedExtension(msg: GeneratedMessageLite.ExtendableMessage<*>, extension: GeneratedMessageLite.GeneratedExtension<*, *>, index: Int): Any? {
            msg.o(extension)
            val fields = msg.a
            val descriptor = extension.d

            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }

            val value = fields.a.get(descriptor)
            // A negative index passes this size test and then fails in List.get with
            // IndexOutOfBoundsException.
            if (index >= (value?.let {
                    value as List<*>
            }?.size ?: 0)) {
                return null
            }

            msg.o(extension)
            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }

            val raw = fields.a.get(descriptor) ?: throw IndexOutOfBoundsException()
            val element = (raw as List<*>)[index]
            return extension.a(element)
        }

        /**
         * Returns the "instrument" folder inside the cache directory of the context from
         * L5.v_2.a(), creating it and its parents when needed, or null when the folder neither
         * exists nor can be created.
         */
        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            val context = L5.v_2.a()
            val cacheDir = File(context.cacheDir, "instrument")
            return if (cacheDir.exists() || cacheDir.mkdirs()) cacheDir else null
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun readMetaData(context: Context, logger: ILogger, hints: UserInteractionIntegration?): Bundle? {
            // A null hints only leads to a call of Sj.b_2.P0 with the logger and a message; the
            // metadata is read anyway.
            if (hints == null) {
                Sj.b_2.P0(logger, "The ILogger object is required.")
            }
            // On API 33 and later the flags come from M2.c_2.d(). Earlier releases pass 128, which
            // is PackageManager.GET_META_DATA, so metaData gets filled. A NameNotFoundException
            // reaches the caller.
            val info = if (Build.VERSION.SDK_INT >= 33) {
                val flags = M2.c_2.d()
                context.packageManager.getApplicationInfo(context.packageName, flags)
            } else {
                context.packageManager.getApplicationInfo(context.packageName, 128)
            }
            // metaData is null when the application declares no meta-data entries.
            return info.metaData
        }

        /**
         * Builds a Volley NetworkResponse with status 304, marked as not modified. When item.k is
         * null, the response has no data and only the given headers. Otherwise the data comes from
         * item.k's a field, and item.k's stored headers are added after the given ones, except for
         * names the given list already holds, compared without regard to case.
         */
        @JvmStatic
        fun buildNotModifiedResponse(
            item: Request<*>,
            timestamp: Long,
            encryptedData: List<Header>
        ): NetworkResponse {
            val descriptor = item.k
            if (descriptor == null) {
                return NetworkResponse(
                    304,
                    null,
                    true,
                    timestamp,
                    encryptedData
                )
            }
            // TreeSet with CASE_INSENSITIVE_ORDER makes "Date" and "date" the same name. Example:
            // given [Date] and stored [date, ETag], the result is [Date, ETag].
            val existingKeys = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            for (header in encryptedData) {
                existingKeys.add(header.a)
            }
            val combinedHeaders = ArrayList<Header>(encryptedData)

            // The stored header list h wins whenever it is non-null, even when empty; only a null
            // h falls back to the map g, whose entries become new Header objects.
            val cachedHeaders = descriptor.h
            if (cachedHeaders != null) {
                if (!cachedHeaders.isEmpty()) {
                    for (header in cachedHeaders) {
                        if (!existingKeys.contains(header.a)) {
                            combinedHeaders.add(header)
                        }
                    }
                }
            } else if (descriptor.g.isNotEmpty()) {
                for ((key, value) in descriptor.g) {
                    if (!existingKeys.contains(key)) {
                        combinedHeaders.add(Header(key, value))
                    }
                }
            }

            return NetworkResponse(304, descriptor.a, true, timestamp, combinedHeaders)
        }
    }
}
