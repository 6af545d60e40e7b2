/*
 * Provides an abstract kotlinx.serialization decoder plus a companion full of static helpers. The
 * decoder acts as its own composite decoder, so every element read goes back into a single stream
 * of primitive reads that concrete subclasses supply. The companion groups several unrelated
 * families of helpers: Parcel field readers, notification-proxy checks, traffic-source and session
 * JSON conversion, pointer centroid and pan math, a non-recursive node walker, image size scaling,
 * and UI-building functions that take a Composer. The Parcel readers share one contract. Each
 * receives a field header its caller has already read, resolves the field size through readSize,
 * reads the value, and then moves the cursor to the field's end. Object parsing starts with
 * validateObjectHeader and closes with ensureAtEnd on the position it returned.
 */
package app.support2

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
import U0.K
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l
import X0.b

import E0.a0_2
import H.L_2
import Kd.q_2
import N.C_2
import N.m
import N.s
import N.u0_2
import N.x0_2
import N.z_2
import Of.e_2
import Pd.r_2
import U0.Z_2
import W0.j_2
import X0.M_2
import X0.k0_2
import X0.t0
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import b0.D_2
import b0.I0_2
import b0.a1_2
import b0.j1_2
import b0.k1_2
import ui.view.util.W_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.brands.BrameLorTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import f1.A_2
import app.core2.I_2
import j4.K_2
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import k0.P_2
import k0.X_2
import k0.d_2
import k0.l
import k0.p_2
import k4.u_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import nj.F_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.booking.L0_2
import w1.v_2
import k0.*
import N.*
import x0.*
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.customview.poolingcontainer.PoolingContainerListener
import coil.size.Scale
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.common.util.concurrent.ListenableFuture
import org.jsoup.nodes.Node
import org.jsoup.parser.Parser
import org.jsoup.select.NodeVisitor
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.Deferred

/**
 * Abstract decoder that also serves as its own CompositeDecoder, because beginStructure returns
 * this. Nested structures, inline values and elements are therefore all read through the same
 * object. A concrete subclass must provide decodeInt, decodeLong, decodeShort, decodeByte and
 * acceptString. The boolean, char, string, float, double and enum reads all throw through
 * throwUntypedError unless a subclass overrides them.
 */
abstract class AppSupportUtils : Decoder, CompositeDecoder {

    /**
     * Inline value classes are read from this same decoder, and the descriptor plays no part in
     * that.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    /**
     * Every element read in this class ignores descriptor and index and forwards to the matching
     * plain read. Which value comes next is therefore decided entirely by the subclass's sequence
     * of primitive reads.
     */
    override fun decodeIntElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Int {
        return decodeInt()
    }

    override fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean {
        return decodeBoolean()
    }

    override fun decodeLongElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Long {
        return decodeLong()
    }

    /**
     * Does nothing, to match beginStructure returning this: opening a structure creates no nested
     * state, so closing one has nothing to undo.
     */
    override fun endStructure(descriptor: SerialDescriptor) {

    }

    /**
     * Booleans are refused by default. A subclass that overrides this method also makes
     * decodeBooleanElement work, because that method forwards here.
     */
    override fun decodeBoolean(): Boolean {
        throwUntypedError()
    }

    /**
     * Decodes the value when the target type accepts null or when decodeNotNullMark reports a
     * value. The base decodeNotNullMark always returns true, so the null branch is reached only in
     * a subclass that overrides the mark to return false, and only for a non-nullable descriptor.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
            decodeSerializableValue(deserializer)
        } else {
            null
        }
    }

    /**
     * One of the four primitive reads that every concrete subclass must implement.
     */
    abstract override fun decodeLong(): Long

    override fun decodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Double {
        return decodeDouble()
    }

    override fun decodeDouble(): Double {
        throwUntypedError()
    }

    override fun decodeChar(): Char {
        throwUntypedError()
    }

    /**
     * Enums are refused as well, so an enum-typed field fails with SerializationException unless a
     * subclass overrides this.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        throwUntypedError()
    }

    override fun decodeString(): String {
        throwUntypedError()
    }

    /**
     * Resolves the element's own descriptor before delegating, but decodeInline in this class
     * discards it and returns this decoder.
     */
    override fun decodeInlineElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeShortElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Short {
        return decodeShort()
    }

    override fun decodeFloat(): Float {
        throwUntypedError()
    }

    /**
     * previousValue is not used. Each element is decoded fresh through decodeSerializableValue
     * rather than merged into an earlier value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        return decodeSerializableValue(deserializer)
    }

    /**
     * Gives this decoder to the deserializer, which then calls back into the element and primitive
     * reads of this class.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    override fun decodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Float {
        return decodeFloat()
    }

    override fun decodeByteElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Byte {
        return decodeByte()
    }

    /**
     * Returns this instead of a child decoder, so entering a structure changes no state and the
     * element reads carry on against the same source.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    abstract override fun decodeShort(): Short

    /**
     * Always reports that a value is present. decodeNullableSerializableElement depends on this
     * result.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    abstract override fun decodeByte(): Byte

    abstract override fun decodeInt(): Int

    override fun decodeCharElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Char {
        return decodeChar()
    }

    override fun decodeStringElement(
        descriptor: SerialDescriptor,
        index: Int
    ): String {
        return decodeString()
    }

    /**
     * Abstract hook that every concrete subclass must implement, taking a single String argument.
     */
    abstract fun acceptString(value: String)

    /**
     * Single throw point for all unsupported reads. The message embeds the runtime KClass of the
     * subclass, so the error names the concrete decoder. The Nothing return type lets the
     * overriding reads above compile without a return value.
     */
    open fun throwUntypedError(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    companion object {
        /**
         * Nullable static ImageVector that starts as null. JvmField exposes it to Java as a plain
         * mutable static field, without a getter or setter.
         */
        @JvmField
        var sharedHolder: ImageVector? = null

        /**
         * Returns at once when the preferences from V5.f_2.E already hold
         * proxy_notification_initialized as true. Otherwise it reads
         * firebase_messaging_notification_delegation_enabled from the app's manifest meta-data. On
         * API 29 (Android Q) and above it then hands the resulting flag, a new
         * TaskCompletionSource and the constant 2 to Hb.b_2 and calls run() directly on the
         * calling thread. Below API 29 it only creates an already completed task.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun initProxyNotification(context: Context) {
            if (V5.f_2.E(context).getBoolean("proxy_notification_initialized", false)) {
                return
            }
            // Default used when the manifest gives no value, when meta-data is null, or when the
            // package lookup throws NameNotFoundException.
            var delegationEnabled = true
            try {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    val info = packageManager.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                    if (info != null) {
                        val metaData = info.metaData
                        // containsKey is checked first because Bundle.getBoolean returns false for
                        // a missing key. Without the check, a missing key would turn delegation
                        // off instead of keeping the true default.
                        if (metaData != null &&
                            metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                        ) {
                            delegationEnabled =
                                info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Delegation stays enabled when the package info is unavailable.
            }

            // The same context is passed to Hb.b_2 together with the delegation flag resolved
            // above, so the manifest value must be read before this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val tcs = TaskCompletionSource<Void>()
                Hb.b_2(context, delegationEnabled, tcs, 2).run()
                tcs.task
            } else {
                Tasks.forResult<Void>(null)
            }
        }

        /**
         * Returns true only when all three conditions hold: the platform is API 29 or later, the
         * current Binder calling uid equals this app's uid, and NotificationManager names the
         * Google Play services package as the notification delegate. Each failing condition
         * returns false early. Debug lines are written only when the FirebaseMessaging tag is
         * loggable at DEBUG.
         */
        @JvmStatic
        fun isProxyingSupported(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Platform doesn't support proxying.")
                }
                return false
            }
            // A call arriving over Binder from another uid is refused. s4.f_2.D receives the tag
            // and a message naming this package.
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                s4.f_2.D(
                    "FirebaseMessaging",
                    "error retrieving notification delegate for package ${context.packageName}"
                )
                return false
            }

            // getSystemService can return null. The safe call then leaves the delegate null, and
            // the comparison below fails.
            val notificationDelegate =
                context.getSystemService(NotificationManager::class.java)?.notificationDelegate
            // The literal is written first, so a null delegate just compares unequal instead of
            // throwing.
            if ("com.google.android.gms" == notificationDelegate) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "GMS core is set for proxying")
                }
                return true
            }

            return false
        }

        @JvmStatic
        fun <T : Any> wrapInFlow(value: T?): F_2<T> {
            val emitter = be.b_2(null, value)
            val flow = nj.k0_2(emitter)
            val errorHandler = J3.k_2(3, null, 2)
            return F_2(flow, errorHandler)
        }

        /**
         * Class.forName runs with initialize set to false, so no static initializer runs. The null
         * loader means the bootstrap class loader. Any exception, including
         * ClassNotFoundException, turns into false.
         */
        @JvmStatic
        fun isApplicationClassAvailable(): Boolean {
            return try {
                Class.forName(
                    "android.app.Application",
                    false,
                    null
                )
                true
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun resolveNodeClient(currentNode: Node): Parser {
            // Falls back to a new Parser when w() is null or its l is null.
            return currentNode.w()?.l ?: Parser(Vj.b_2())
        }

        /**
         * Visits each view yielded by ij.k_2.a over W_2(view, null). For each one it fetches the
         * holder list through getViewTagHolder, which attaches an empty holder to views that had
         * none. It then casts each entry to PoolingContainerListener and calls disposeComposition
         * on its a. Walking from lastIndex down to 0 means an entry removed at the current index
         * during the call does not shift entries that are still to be visited.
         */
        @JvmStatic
        fun disposeCompositions(view: View) {
            val views = ij.k_2.a(W_2(view, null))
            while (views.hasNext()) {
                val holders = getViewTagHolder(views.next()).a
                for (index in holders.lastIndex downTo 0) {
                    (holders[index] as PoolingContainerListener).a.disposeComposition()
                }
            }
        }

        /**
         * Lazily attaches one i2.a_2 per view under a fixed tag id. The first call on a view
         * stores a fresh instance, and every later call on the same view returns that same
         * instance.
         */
        @JvmStatic
        fun getViewTagHolder(view: View): i2.a_2 {
            var holder = view.getTag(2131363613) as i2.a_2?
            if (holder == null) {
                holder = i2.a_2()
                view.setTag(2131363613, holder)
            }
            return holder
        }

        /**
         * The when has no else branch, so the compiler only accepts it if Be.e_2 is sealed with
         * exactly these two cases. A Be.d_2 yields its b, and a Be.c_2 yields null.
         */
        @JvmStatic
        fun <T : Any?> getOrNull(event: Be.e_2<T>): T? =
            when (event) {
                is Be.d_2 -> event.b
                is Be.c_2 -> null
            }

        @JvmStatic
        fun <T : Any?> toFlow(event: Be.e_2<T>): nj.k0_2<T> {
            val collector = be.a_2(event, null)
            return nj.k0_2(collector)
        }

        /**
         * Both null and "" fail with ValidationException. A blank string such as " " passes,
         * because only the length is checked.
         */
        @JvmStatic
        fun checkNotEmpty(string: String?) {
            if (string == null || string.isEmpty()) {
                throw ValidationException("String must not be empty")
            }
        }

        @JvmStatic
        fun checkNotNullObject(obj: Any?) {
            if (obj == null) {
                throw ValidationException("Object must not be null")
            }
        }

        /**
         * Throws ValidationException with the fixed text "Must be true" whenever expression is
         * false. For example, checkArgument(count > 0) with count 0 throws.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw ValidationException("Must be true")
            }
        }

        /**
         * Applies the same test as the one-argument checkNotEmpty, but lets the caller supply the
         * ValidationException message.
         */
        @JvmStatic
        fun checkNotEmpty(
            string: String?,
            errorMessage: String
        ) {
            if (string == null || string.isEmpty()) {
                throw ValidationException(errorMessage)
            }
        }

        /**
         * Unlike the check helpers above, this throws IllegalArgumentException rather than
         * ValidationException.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * The identity test covers both-null and same-instance cases. equals is used only when a
         * is non-null. For example, (null, null) gives true, (null, "x") gives false, and two
         * separate but equal strings give true.
         */
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            return (a === b) || ((a != null) && (a == b))
        }

        /**
         * Increments only values in 0..13 and maps everything else to 0. For example, 5 gives 6
         * and 13 gives 14, while 14 or -1 gives 0.
         */
        @JvmStatic
        fun plusOne(capacity: Int): Int {
            return if (capacity in 0..13) {
                capacity + 1
            } else {
                0
            }
        }

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * A null receiver is a no-op. Hiding uses GONE rather than INVISIBLE, so the hidden view
         * also stops taking up layout space.
         */
        @JvmStatic
        fun View?.setVisibleOrGone(visible: Boolean) {
            if (this != null) {
                this.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        /** Builds an annotated string where each "%@" placeholder is replaced by the next styled value. */
        @JvmStatic
        fun String.applyStyledSpans(values: Array<String>, labelTheme: LabelTheme, typefaces: L0_2): AnnotatedString {
            // Worked example: "Hi %@ and %@!" with values ["A", "B"]. First "Hi " is appended
            // plain, "A" is appended styled, and index moves to 5. Then " and " is appended plain,
            // "B" styled, and index moves to 12. The loop ends, and the trailing "!" is appended
            // plain.
            val builder = AnnotatedString.Builder()
            var index = 0
            // Values beyond the number of markers are dropped by the break below. If there are
            // fewer values than markers, the remaining "%@" markers stay in the tail text as
            // literal characters.
            for (value in values) {
                val placeholder = indexOf("%@", index)
                if (placeholder == -1) {
                    break
                }
                // Two characters past the marker, which is where the next search starts and where
                // the next plain segment begins.
                val next = placeholder + 2
                // Skips empty plain segments, for example when the text starts with "%@" or when
                // two markers are adjacent.
                if (placeholder > index) {
                    // capitalise applies to plain segments and values alike, and upper-cases with
                    // the device's default locale.
                    if (labelTheme.textStyle.capitalise) {
                        builder.c(substring(index, placeholder).uppercase(Locale.getDefault()))
                    } else {
                        builder.c(substring(index, placeholder))
                    }
                }
                // Every value gets the same span, built from labelTheme.textStyle: textColor
                // passed to B.e_2.t with a fixed integer, fontSize, and the typeface that
                // typefaces maps from fontStyle. The styleIndex returned here is what builder.e
                // later receives.
                val styleIndex = builder.g(
                    A_2(
                        E0.P_2.c(B.e_2.t(-16777216, labelTheme.textStyle.textColor)),
                        x6.l.L(labelTheme.textStyle.fontSize), null, null, null,
                        typefaces.a(labelTheme.textStyle.fontStyle), null, 0L, null, null, null, 0L, null, null,
                        65500
                    )
                )
                // builder.e sits in a finally block, so it receives styleIndex even if appending
                // the value throws.
                try {
                    if (labelTheme.textStyle.capitalise) {
                        builder.c(value.uppercase(Locale.getDefault()))
                    } else {
                        builder.c(value)
                    }
                } finally {
                    builder.e(styleIndex)
                }
                index = next
            }
            // Text after the last consumed marker, including any unmatched "%@", is appended once,
            // without a span.
            if (index < length) {
                if (labelTheme.textStyle.capitalise) {
                    builder.c(substring(index).uppercase(Locale.getDefault()))
                } else {
                    builder.c(substring(index))
                }
            }
            return builder.h()
        }

        /**
         * readAndCheckSize resolves the size from the header, reading one more int when needed,
         * and throws ParseException unless the size is exactly 4. Any non-zero int then means
         * true.
         */
        @JvmStatic
        fun readBoolean(header: Int, parcel: Parcel): Boolean {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        /**
         * Nullable variant: a size of 0 means the field was written as null, and nothing further
         * is read. Any other size must be exactly 4.
         */
        @JvmStatic
        fun readBooleanObject(header: Int, parcel: Parcel): Boolean? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt() != 0
        }

        /**
         * The byte is stored as a full 4-byte int and narrowed with toByte, which keeps only the
         * low 8 bits. For example, 0x1FF becomes -1.
         */
        @JvmStatic
        fun readByte(header: Int, parcel: Parcel): Byte {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt().toByte()
        }

        /**
         * Doubles take 8 bytes, so the resolved size must be exactly 8.
         */
        @JvmStatic
        fun readDouble(header: Int, parcel: Parcel): Double {
            readAndCheckSize(parcel, header, 8)
            return parcel.readDouble()
        }

        /**
         * Builds the basket and wishlist controls for one product inside a single node. Its
         * measure policy comes from z_2.a with m.c and x0.b_2.o. Three optional parts follow. Each
         * sits between its own composerImpl.V call, with a distinct constant, and a p(false) call,
         * and that pair runs whether or not the part is emitted. A non-null scope from A1.a_2.p
         * receives a kf.a_2 built from all of the same arguments and changed.
         */
        @JvmStatic
        fun ProductCellActions(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            isInWishlist: Boolean,
            onQuantityUpdated: Function2<*, *, *>,
            onAddToWishlistClicked: Function1<*, *>,
            onAddToBasketClicked: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(57820305)
            val horizontalAlignment = x0.b_2.o
            val measurePolicy = z_2.a(m.c, horizontalAlignment, composerImpl, 54)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = x0.a_2.d(composerImpl, modifier)
            val constructor = j_2.b
            composerImpl.Z()
            // O decides which call runs here: l(constructor) when it is true, i0() when it is
            // false. Every node in this file is set up with this same sequence.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, measurePolicy, j_2.f)
            d_2.X(composerImpl, localMap, j_2.e)
            val setKeyHash = j_2.g
            // J1.c_2.s is called when O is true or when L() differs from keyHash. It is skipped
            // only when O is false and L() already equals keyHash.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            d_2.X(composerImpl, materialized, j_2.d)
            val basketQuantity = state.basketQuantity
            composerImpl.V(-1404981195)
            // The quantity picker needs both the option and a Known basket quantity. Any other
            // quantity state hides the picker even when the option is enabled.
            if (options.isQuantityPickerEnabled && basketQuantity is ProductQuantityState.Known) {
                // (changed shr 6) and 0x1c00 moves part of the caller's bits down into bits 10-12.
                // 0x240 adds fixed bits 6 and 9 for the other arguments.
                kf.f_2.a(null, state, theme, onQuantityUpdated, composerImpl, ((changed shr 6) and 0x1c00) or 0x240, 1)
            }
            composerImpl.p(false)
            composerImpl.V(-1404972172)
            if (options.isAddToBasketEnabled) {
                // The basket and wishlist buttons differ only in the callback passed to Af.a_2,
                // the trailing 13 versus 14, and the content lambda.
                a1_2.a(Af.a_2(onAddToBasketClicked, state, 13), null, false, null, kf.h_2.a, composerImpl, 24576, 14)
            }
            composerImpl.p(false)
            composerImpl.V(-1404957005)
            if (options.isAddToWishlistEnabled) {
                N.f_2.b(composerImpl, C_2.a(Modifier.a, 1.0f))
                a1_2.a(
                    Af.a_2(onAddToWishlistClicked, state, 14), null, false, null,
                    s0.b_2.c(-1165074890, Vc.h_2(isInWishlist, state, theme), composerImpl), composerImpl, 24576, 14
                )
            }
            val scope = A1.a_2.p(composerImpl, false, true)
            if (scope != null) {
                scope.d = kf.a_2(
                    modifier, state, options, theme, isInWishlist, onQuantityUpdated, onAddToWishlistClicked,
                    onAddToBasketClicked, changed, 0
                )
            }
        }

        /**
         * Returns null when the size is 0. Otherwise the size must be exactly 8, as in readDouble.
         */
        @JvmStatic
        fun readDoubleObject(header: Int, parcel: Parcel): Double? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 8)
            return parcel.readDouble()
        }

        /**
         * Shows popup content while expanded and keeps it present through a remembered
         * MutableTransitionState. dirty packs the parameters in three-bit groups starting at bit
         * 1: expanded in bits 1-3, onDismissRequest in 4-6, modifier in 7-9, offset in 10-12,
         * scrollState in 13-15, properties in 16-18 and content in 19-21.
         */
        @JvmStatic
        fun DropdownMenu(
            expanded: Boolean,
            onDismissRequest: Function0<*>,
            modifier: Modifier,
            offset: Long,
            scrollState: ScrollState?,
            properties: PopupProperties?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer
            composerImpl.X(-2135362555)
            // When the caller left expanded's bits clear, composerImpl.g(expanded) picks 4 or 2
            // for them. When the caller set them, changed is kept as it is. The blocks that follow
            // repeat this pattern with 32/16, 256/128, 2048/1024 and 1048576/524288.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(expanded)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismissRequest)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // Bit 3 of defaults marks offset as not supplied. Its group is then forced to 0xc00,
            // and the value is replaced further down by u_2.f(0f, 0f).
            val offsetDefault = defaults and 8
            if (offsetDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.e(offset)) 2048 else 1024)
            }
            // scrollState's group gets 0x2000 unless the caller set it, and properties always gets
            // 0x30000. Both therefore pass the test below whatever values were passed in.
            var dirty1 = (if ((changed and 0x6000) == 0) dirty or 0x2000 else dirty) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(content)) 1048576 else 524288)
            }
            var menuOffset = offset
            val menuScrollState: ScrollState?
            val menuProperties: PopupProperties?
            if ((0x92493 and dirty1) == 599186 && composerImpl.C()) {
                composerImpl.P()
                menuScrollState = scrollState
                menuProperties = properties
            } else {
                composerImpl.R()
                val dirty2: Int
                // When bit 0 of changed is set and A() returns false, the passed scrollState and
                // properties are kept. Every other path fills in values instead: a zero offset
                // when offset was not supplied, M5.m.K(0, composerImpl, 0, 1) for the scroll
                // state, and v_2(true, 14) for the properties.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.P()
                    // Both paths clear the scrollState group (bits 13-15) from dirty2.
                    dirty2 = dirty1 and 0xe000.inv()
                    menuScrollState = scrollState
                    menuProperties = properties
                } else {
                    if (offsetDefault != 0) {
                        val zero = 0f
                        menuOffset = u_2.f(zero, zero)
                    }
                    menuScrollState = M5.m.K(0, composerImpl, 0, 1)
                    dirty2 = dirty1 and 0xe000.inv()
                    menuProperties = v_2(true, 14)
                }
                composerImpl.q()
                // L() is compared with the sentinel l.a. Only when it matches is a new
                // MutableTransitionState(false) created and handed to f0. On later passes,
                // whatever L() returns is cast to that type.
                var transitionValue = composerImpl.L()
                val empty = l.a
                if (transitionValue === empty) {
                    transitionValue = MutableTransitionState<Boolean>(false)
                    composerImpl.f0(transitionValue)
                }
                val expandedStates = transitionValue as MutableTransitionState<Boolean>
                // Written on every call, so the state's c always mirrors the current expanded
                // argument.
                expandedStates.c.value = expanded
                // Content is emitted while either b or c of the state is true. After expanded
                // turns false, the popup therefore stays until b also becomes false. With both
                // false, only an empty group keyed 1381689260 is emitted.
                if (!(expandedStates.b.value as Boolean) && !(expandedStates.c.value as Boolean)) {
                    composerImpl.V(1381689260)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(1380883942)
                    var transformOriginValue = composerImpl.L()
                    if (transformOriginValue === empty) {
                        // The origin state starts at the center TransformOrigin and is created
                        // only on the pass that sees the sentinel. r_2(transformOrigin, 2) becomes
                        // the position callback and is likewise created once.
                        val center = TransformOrigin.b
                        transformOriginValue = d_2.P(a0_2(center), P_2.f)
                        composerImpl.f0(transformOriginValue)
                    }
                    val transformOrigin = transformOriginValue as X_2<Any?>
                    val density = composerImpl.k(k0_2.f)
                    var positionCallbackValue = composerImpl.L()
                    if (positionCallbackValue === empty) {
                        positionCallbackValue = r_2(transformOrigin, 2)
                        composerImpl.f0(positionCallbackValue)
                    }
                    val onPositionCalculated = positionCallbackValue as Function2<*, *, *>
                    // w1.h_2.a receives four things: an I0_2 built from the offset, the current
                    // density and the position callback; the dismiss callback; the properties; and
                    // a lambda over the transition state, origin, scroll state, modifier and
                    // content. Its flags take onDismissRequest's group (0x70) from dirty2, a fixed
                    // 0xc00, and the properties group shifted down nine bits into 0x380.
                    w1.h_2.a(
                        I0_2(menuOffset, density, onPositionCalculated), onDismissRequest, menuProperties,
                        s0.b_2.c(
                            -47803778,
                            Ej.r_2(expandedStates, transformOrigin, menuScrollState, modifier, content, 5),
                            composerImpl
                        ),
                        composerImpl,
                        (dirty2 and 0x70) or 0xc00 or ((dirty2 shr 9) and 0x380),
                        0
                    )
                    composerImpl.p(false)
                }
            }
            // The restart lambda receives menuOffset, menuScrollState and menuProperties as
            // resolved above, along with the original changed and defaults.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = b0.C_2(
                    expanded, onDismissRequest, modifier, menuOffset, menuScrollState, menuProperties, content,
                    changed, defaults
                )
            }
        }

        /**
         * Floats take 4 bytes, so the resolved size must be exactly 4.
         */
        @JvmStatic
        fun readFloat(header: Int, parcel: Parcel): Float {
            readAndCheckSize(parcel, header, 4)
            return parcel.readFloat()
        }

        /**
         * Only onClick and content are tracked in dirty. 0x6db0 sets fixed bits 4-5, 7-8, 10-11
         * and 13-14 for the modifier, enabled, padding and interaction-source groups. content's
         * group is bits 16-18, filled with 131072 or 65536.
         */
        @JvmStatic
        fun DropdownMenuItem(
            onClick: Function0<*>,
            modifier: Modifier?,
            enabled: Boolean,
            contentPadding: PaddingValues?,
            interactionSource: MutableInteractionSource?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(-1988562892)
            var dirty = (if ((changed and 6) == 0) {
                changed or (if (composerImpl.h(onClick)) 4 else 2)
            } else {
                changed
            }) or 0x6db0
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 131072 else 65536)
            }
            val itemModifier: Modifier?
            val itemPadding: PaddingValues?
            val itemEnabled: Boolean
            val itemInteractionSource: MutableInteractionSource?
            if ((0x12493 and dirty) == 74898 && composerImpl.C()) {
                composerImpl.P()
                itemModifier = modifier
                itemPadding = contentPadding
                itemEnabled = enabled
                itemInteractionSource = interactionSource
            } else {
                // This path calls k1_2.b with Modifier.a, j1_2.a, true and null in the modifier,
                // padding, enabled and interaction-source positions, and records those same values
                // for the restart lambda. dirty and 0x7fffe drops bit 0 and keeps bits 1-18.
                val defaultModifier = Modifier.a
                val defaultPadding = j1_2.a
                k1_2.b(onClick, defaultModifier, true, defaultPadding, null, content, composerImpl, dirty and 0x7fffe)
                itemModifier = defaultModifier
                itemPadding = defaultPadding
                itemEnabled = true
                itemInteractionSource = null
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = D_2(onClick, itemModifier, itemEnabled, itemPadding, itemInteractionSource, content, changed, 0)
            }
        }

        /**
         * Returns null when the size is 0. Otherwise the size must be exactly 4, as in readFloat.
         */
        @JvmStatic
        fun readFloatObject(header: Int, parcel: Parcel): Float? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readFloat()
        }

        /**
         * Lays out the wishlist as a single node. It has a "#000000" background from
         * android.support.v4.media.session.b_2.o and the theme's list padding. Its only child is
         * D7.a_2.m, which receives state.a, the paging items, the orientation, the style, the
         * wishlist cell options and the five callbacks. changed is this function's first
         * parameter. The restart lambda Qf.c_2 receives the arguments in a different order, with
         * changed last.
         */
        @JvmStatic
        fun WishlistContent(
            changed: Int,
            onAddToBasketClicked: Ad.a_2,
            onAddToWishlistClicked: Ad.a_2,
            onQuantityUpdated: Ad.b_2,
            onSubscribeToRestockNotification: Of.d_2,
            onProductClicked: e_2,
            state: Of.j_2,
            composer: Composer,
            style: VennStyles,
            productCardOrientation: ProductCardOrientation,
            theme: WishlistTheme?,
            vennConfig: I_2
        ) {
            val composerImpl = composer
            composerImpl.X(915461407)
            val background = android.support.v4.media.session.b_2.o(
                androidx.compose.foundation.layout.c_2.c, "#000000", E0.P_2.a
            )
            // Calls copy(0) on the theme's list padding. A null theme, list or padding yields
            // null, which u_2.L then receives.
            val listPadding = theme?.list?.padding?.copy(0)
            val paddedModifier = u_2.L(background, listPadding)
            val measurePolicy = z_2.a(m.c, x0.b_2.m, composerImpl, 0)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = x0.a_2.d(composerImpl, paddedModifier)
            val constructor = j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, measurePolicy, j_2.f)
            d_2.X(composerImpl, localMap, j_2.e)
            val setKeyHash = j_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            d_2.X(composerImpl, materialized, j_2.d)
            val pagedProducts = state.b
            composerImpl.V(-1241812119)
            // pagingItems is built from state.b only when state.b is non-null. The V and p calls
            // around it run either way.
            val pagingItems = if (pagedProducts == null) null else K3.h_2.a(pagedProducts, composerImpl)
            composerImpl.p(false)
            // The cell options are read from vennConfig.b() on every call. The theme argument
            // plays no part in them.
            val wishlistOptions = vennConfig.b().productCellOptionsConfiguration.wishlist
            val emptyContent = Qf.b_2.a
            // shiftedLeft and shiftedRight move changed's groups to the positions D7.a_2.m expects
            // for the same arguments, which differ from this function's order. Fixed bits
            // 0x40007000 and 0x6000000 are added on top.
            val shiftedLeft = changed shl 9
            val shiftedRight = changed shr 6
            D7.a_2.m(
                state.a, null, null, pagingItems, null, productCardOrientation, null, style, null, wishlistOptions,
                false, null, null, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, onQuantityUpdated, emptyContent, null, composerImpl,
                (shiftedLeft and 0x70000) or 0x40007000 or (shiftedLeft and 0x1c00000),
                (0x70000 and (changed shr 3)) or
                    ((shiftedRight and 0x1c00) or 0x6000000 or ((changed shr 9) and 0xe000)) or
                    (0x380000 and shiftedRight) or (shiftedRight and 0x1c00000),
                531782
            )
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Qf.c_2(
                    vennConfig, state, productCardOrientation, theme, style, onProductClicked,
                    onAddToBasketClicked, onAddToWishlistClicked, onSubscribeToRestockNotification,
                    onQuantityUpdated, changed
                )
            }
        }

        /**
         * Reads a binder stored as a sized field. dataPosition is captured right after the size,
         * so the cursor can be set to the field's end after readStrongBinder, whatever that call
         * consumed. A size of 0 means null, and nothing more is read.
         */
        @JvmStatic
        fun readIBinder(header: Int, parcel: Parcel): IBinder? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + size)
            return binder
        }

        /**
         * Ints take 4 bytes, so the resolved size must be exactly 4.
         */
        @JvmStatic
        fun readInt(header: Int, parcel: Parcel): Int {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt()
        }

        /**
         * Builds the filters screen from top to bottom. First comes a navigation bar holding a
         * centred title row and a cancel row. Next is the filter group list from u_2.i. Last is an
         * area with the active filter values, an optional spacer, and O9.a_2.a, which receives
         * onApplyClicked and onClearClicked. All nodes share the constructor and setter objects
         * read once from j_2.
         */
        @JvmStatic
        fun FiltersContent(
            paddingValues: PaddingValues,
            filterGroups: List<Fd.a_2>,
            onGroupClicked: Function1<*, *>,
            onFilterValueClicked: Function2<*, *, *>,
            onApplyClicked: Function0<*>,
            onClearClicked: Function0<*>,
            onCancelClicked: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(1313447241)
            // The theme comes from composerImpl.k with ge.f_2.a. Every later theme access is
            // null-safe, so a null filtersTheme falls back to string resources and default
            // styling.
            val filtersTheme = composerImpl.k(ge.f_2.a).filtersTheme
            val companion = Modifier.a
            val screenModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.ui.input.nestedscroll.a_2.a(companion, M_2.q(composerImpl), null)
                    .d0(androidx.compose.foundation.layout.c_2.c),
                paddingValues
            )
            val top = m.c
            val start = x0.b_2.m
            val screenPolicy = z_2.a(top, start, composerImpl, 0)
            val screenKeyHash = composerImpl.P
            val screenLocalMap = composerImpl.m()
            val screenMaterialized = x0.a_2.d(composerImpl, screenModifier)
            val constructor = j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = j_2.f
            d_2.X(composerImpl, screenPolicy, setMeasurePolicy)
            val setLocalMap = j_2.e
            d_2.X(composerImpl, screenLocalMap, setLocalMap)
            val setKeyHash = j_2.g
            if (composerImpl.O || composerImpl.L() != screenKeyHash) {
                J1.c_2.s(screenKeyHash, composerImpl, screenKeyHash, setKeyHash)
            }
            val setModifier = j_2.d
            d_2.X(composerImpl, screenMaterialized, setModifier)

            // Navigation bar
            val center = x0.b_2.d
            val barModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
            val barBackgroundColor = filtersTheme?.navigationBar?.backgroundColor
            val rectangle = E0.P_2.a
            val barBackground = android.support.v4.media.session.b_2.o(barModifier, barBackgroundColor, rectangle)
            val barPolicy = s.e(center, false)
            val barKeyHash = composerImpl.P
            val barLocalMap = composerImpl.m()
            val barMaterialized = x0.a_2.d(composerImpl, barBackground)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, barPolicy, setMeasurePolicy)
            d_2.X(composerImpl, barLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != barKeyHash) {
                J1.c_2.s(barKeyHash, composerImpl, barKeyHash, setKeyHash)
            }
            d_2.X(composerImpl, barMaterialized, setModifier)
            val titleRowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
            val centered = m.e
            val centerVertically = x0.b_2.j
            val titleRowPolicy = u0_2.b(centered, centerVertically, composerImpl, 6)
            val titleRowKeyHash = composerImpl.P
            val titleRowLocalMap = composerImpl.m()
            val titleRowMaterialized = x0.a_2.d(composerImpl, titleRowModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, titleRowPolicy, setMeasurePolicy)
            d_2.X(composerImpl, titleRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != titleRowKeyHash) {
                J1.c_2.s(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            d_2.X(composerImpl, titleRowMaterialized, setModifier)
            val titleText = filtersTheme?.navigationBar?.title?.text
            composerImpl.V(1546119450)
            // Theme title text wins when present. Otherwise resource 2131952282 is used, and the
            // lookup happens inside its own V and p pair.
            val title = titleText ?: D7.a_2.g0(composerImpl, 2131952282)
            composerImpl.p(false)
            val titleTheme = filtersTheme?.navigationBar?.title
            B.e_2.j(
                null, null, 0, 0, title, titleTheme, null, null, null, null, 0, null, false, null, composerImpl,
                262144, 0, 16335
            )
            composerImpl.p(true)
            val cancelRowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
            val cancelRowPolicy = u0_2.b(m.b, centerVertically, composerImpl, 6)
            val cancelRowKeyHash = composerImpl.P
            val cancelRowLocalMap = composerImpl.m()
            val cancelRowMaterialized = x0.a_2.d(composerImpl, cancelRowModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, cancelRowPolicy, setMeasurePolicy)
            d_2.X(composerImpl, cancelRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != cancelRowKeyHash) {
                J1.c_2.s(cancelRowKeyHash, composerImpl, cancelRowKeyHash, setKeyHash)
            }
            d_2.X(composerImpl, cancelRowMaterialized, setModifier)
            composerImpl.V(1546132805)
            // Decides whether the cached cancel action must be rebuilt. It is rebuilt when
            // onCancelClicked's bits (19-21) have bit 20 set and bit 19 clear, or when that group
            // xor 0x180000 is above 0x100000 and f(onCancelClicked) returns true.
            val cancelChanged =
                ((changed and 0x380000) xor 0x180000) > 1048576 && composerImpl.f(onCancelClicked) ||
                    (changed and 0x180000) == 1048576
            var cancelActionValue = composerImpl.L()
            // The action is also built on the first pass, when L() returns the sentinel l.a. The
            // new Ad.g_2 wrapper is then handed to f0.
            if (cancelChanged || cancelActionValue === l.a) {
                cancelActionValue = Ad.g_2(onCancelClicked, 6)
                composerImpl.f0(cancelActionValue)
            }
            val cancelAction = cancelActionValue as Function0<*>
            composerImpl.p(false)
            val cancelModifier = io.sentry.config.a_2.M(companion, cancelAction)
            var cancelText = filtersTheme?.navigationBar?.cancelButton?.text
            composerImpl.V(1546134476)
            if (cancelText == null) {
                // The fallback label is upper-cased with Locale.ROOT, so it does not depend on the
                // device language. Theme-supplied cancel text is used exactly as given.
                cancelText = D7.a_2.g0(composerImpl, 2131951749).uppercase(Locale.ROOT)
            }
            composerImpl.p(false)
            val cancelTheme = filtersTheme?.navigationBar?.cancelButton
            B.e_2.j(
                cancelModifier, null, 0, 0, cancelText, cancelTheme, null, null, null, null, 0, null, false, null,
                composerImpl, 262144, 0, 16334
            )
            composerImpl.p(true)
            composerImpl.p(true)

            // Filter groups
            val groupsModifier = C_2.a(companion, 1.0f)
            val shifted = changed shr 3
            // changed shr 3 moves onGroupClicked's and onFilterValueClicked's groups into bits 4-9
            // for u_2.i. filterGroups' own bits are replaced by the fixed 8.
            u_2.i(
                filterGroups, onGroupClicked, onFilterValueClicked, groupsModifier, composerImpl,
                (shifted and 0x70) or 8 or (shifted and 0x380)
            )

            // Active filters and actions
            val bottomPolicy = z_2.a(m.d, start, composerImpl, 6)
            val bottomKeyHash = composerImpl.P
            val bottomLocalMap = composerImpl.m()
            val bottomMaterialized = x0.a_2.d(composerImpl, companion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, bottomPolicy, setMeasurePolicy)
            d_2.X(composerImpl, bottomLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != bottomKeyHash) {
                J1.c_2.s(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash)
            }
            d_2.X(composerImpl, bottomMaterialized, setModifier)
            val stackModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
            val stackBackgroundColor = filtersTheme?.activeFiltersStack?.backgroundColor
            val stackPadded = androidx.compose.foundation.layout.a_2.j(
                android.support.v4.media.session.b_2.o(stackModifier, stackBackgroundColor, rectangle),
                12
            )
            // The border shows only for a positive width. A null theme, stack, border style or
            // width all mean no border. The !! re-reads the chain that was just checked to be
            // non-null.
            val showBorder = if (filtersTheme?.activeFiltersStack?.borderStyle?.width != null) {
                filtersTheme.activeFiltersStack?.borderStyle?.width!! > 0
            } else {
                false
            }
            val stackBordered = K_2.I(stackPadded, showBorder, null, Bd.a_2(filtersTheme, 0))
            // Joins every group's c list into one list and keeps the entries whose own c is true.
            // For example, groups [x(c=true), y(c=false)] and [z(c=true)] give [x, z].
            val activeValues = filterGroups.map { it.c }.flatten().filter { it.c }
            n6.T_2.e(activeValues, stackBordered, Af.k_2(onFilterValueClicked, filterGroups), composerImpl, 8)
            val bottomSpacer = filtersTheme?.activeFiltersStack?.bottomSpacer
            composerImpl.V(-51320326)
            // The spacer is emitted only when the theme defines bottomSpacer. The V and p calls
            // around it run either way.
            if (bottomSpacer != null) {
                x6.l.j(null, bottomSpacer, composerImpl, 64, 1)
            }
            composerImpl.p(false)
            // (changed shr 6) and 0x1f80 moves onApplyClicked's and onClearClicked's groups (bits
            // 13-18) into bits 7-12 for O9.a_2.a.
            O9.a_2.a(
                u_2.L(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), Padding(0, 10, 10, 10)),
                null, onApplyClicked, onClearClicked, composerImpl, (changed shr 6) and 0x1f80, 2
            )
            val scope = A1.a_2.p(composerImpl, true, true)
            if (scope != null) {
                scope.d = Bd.b_2(
                    paddingValues, filterGroups, onGroupClicked, onFilterValueClicked, onApplyClicked,
                    onClearClicked, onCancelClicked, changed
                )
            }
        }

        /**
         * Returns null when the size is 0. Otherwise the size must be exactly 4, as in readInt.
         */
        @JvmStatic
        fun readIntegerObject(header: Int, parcel: Parcel): Int? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt()
        }

        /**
         * Picks the cell layout by orientation. VERTICAL calls Df.m.c, which receives
         * onSubscribeToRestockNotification but not onQuantityUpdated. HORIZONTAL calls S5.l.l,
         * which receives onQuantityUpdated but not the restock callback. Any other orientation
         * emits only an empty group. Each branch sits in its own V and p pair with a distinct key.
         */
        @JvmStatic
        fun ProductCell(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: Ge.b_2,
            onQuantityUpdated: Function2<*, *, *>,
            onAddToWishlistClicked: Function1<*, *>,
            onSubscribeToRestockNotification: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(-1915047047)
            when (orientation) {
                ProductCardOrientation.VERTICAL -> {
                    composerImpl.V(-2051229272)
                    val shifted = changed shr 6
                    // Keeps modifier's bits (0xe) and adds fixed 0x1240 (bits 6, 9 and 12) for
                    // state, options and theme. The shifts move each remaining group to the
                    // callee's position for the same argument. For example, screenOrigin's bits
                    // 16-18 become bits 13-15 through shr 3, and onAddToWishlistClicked's bits
                    // 22-24 become 16-18 through shr 6.
                    Df.m.c(
                        modifier, state, options, theme, screenOrigin, onAddToWishlistClicked,
                        onSubscribeToRestockNotification, composerImpl,
                        (changed and 0xe) or 0x1240 or ((changed shr 3) and 0xe000) or (0x70000 and shifted) or
                            (shifted and 0x380000)
                    )
                    composerImpl.p(false)
                }

                ProductCardOrientation.HORIZONTAL -> {
                    composerImpl.V(-2051216980)
                    val shifted = changed shr 3
                    // With shr 3, screenOrigin moves from 16-18 to 13-15, onQuantityUpdated from
                    // 19-21 to 16-18, and onAddToWishlistClicked from 22-24 to 19-21.
                    S5.l.l(
                        modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
                        composerImpl,
                        (changed and 0xe) or 0x1240 or (0xe000 and shifted) or (0x70000 and shifted) or
                            (shifted and 0x380000)
                    )
                    composerImpl.p(false)
                }

                else -> {
                    composerImpl.V(837086924)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Df.h_2(
                    modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated,
                    onAddToWishlistClicked, onSubscribeToRestockNotification, changed, 0
                )
            }
        }

        /**
         * Longs take 8 bytes, so the resolved size must be exactly 8.
         */
        @JvmStatic
        fun readLong(header: Int, parcel: Parcel): Long {
            readAndCheckSize(parcel, header, 8)
            return parcel.readLong()
        }

        /**
         * Returns null when the size is 0. Otherwise the size must be exactly 8.
         */
        @JvmStatic
        fun readLongObject(header: Int, parcel: Parcel): Long? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 8)
            return parcel.readLong()
        }

        /** Returns the field size encoded in the header, reading it from the parcel when it doesn't fit. */
        @JvmStatic
        fun readSize(header: Int, parcel: Parcel): Int {
            // A high half of 0xFFFF flags that the size follows as a separate int. Any other high
            // half is the size itself. For example, header 0x00080003 gives 8 without touching the
            // parcel, while 0xFFFF0003 consumes the next int as the size. The low 16 bits play no
            // part here.
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        /**
         * Lays out one address as a row. A weighted column holds the name and the address lines. A
         * box holds the edit and delete actions at x0.b_2.c and the default marker at x0.b_2.i.
         * The theme may be null: each text then gets a null style, edit and delete fall back to
         * "", and the default marker falls back to "" or a string resource.
         */
        @JvmStatic
        fun AddressItem(
            theme: AddressItemTheme?,
            address: Address,
            customer: Customer,
            onEditClicked: Aa.e_2?,
            onDeleteClicked: Function1<*, *>,
            onMakeDefaultClicked: t0?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(1373989525)
            val companion = Modifier.a
            val itemModifier = ee.b_2.a(
                u_2.L(androidx.compose.foundation.layout.a_2.f(companion, 1), theme?.padding),
                theme?.border
            )
            val spaceBetween = m.a
            val centerVertically = x0.b_2.j
            val itemPolicy = u0_2.b(spaceBetween, centerVertically, composerImpl, 0)
            val itemKeyHash = composerImpl.P
            val itemLocalMap = composerImpl.m()
            val itemMaterialized = x0.a_2.d(composerImpl, itemModifier)
            val constructor = j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = j_2.f
            d_2.X(composerImpl, itemPolicy, setMeasurePolicy)
            val setLocalMap = j_2.e
            d_2.X(composerImpl, itemLocalMap, setLocalMap)
            val setKeyHash = j_2.g
            if (composerImpl.O || composerImpl.L() != itemKeyHash) {
                J1.c_2.s(itemKeyHash, composerImpl, itemKeyHash, setKeyHash)
            }
            val setModifier = j_2.d
            d_2.X(composerImpl, itemMaterialized, setModifier)

            // Name and address lines
            val detailsModifier = x0_2.a.b(companion, 1.0f, true)
            val detailsPolicy = z_2.a(m.c, x0.b_2.m, composerImpl, 0)
            val detailsKeyHash = composerImpl.P
            val detailsLocalMap = composerImpl.m()
            val detailsMaterialized = x0.a_2.d(composerImpl, detailsModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, detailsPolicy, setMeasurePolicy)
            d_2.X(composerImpl, detailsLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != detailsKeyHash) {
                J1.c_2.s(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
            }
            d_2.X(composerImpl, detailsMaterialized, setModifier)
            val firstName = address.firstName
            // Each name part falls back to the customer's value on its own. An address with only a
            // last name therefore shows the customer's first name next to it.
            val displayFirstName = firstName ?: customer.firstName
            val lastName = address.lastName
            B.e_2.j(
                null, null, 0, 0, l1.p_2.h(displayFirstName, " ", lastName ?: customer.lastName),
                theme?.name, null, null, null, null, 0, null, false, null, composerImpl, 262144, 0, 16335
            )
            // The StringBuilder holds addressLine1, city and zip with " \n" between them, and
            // A1.a_2.l receives it together with " \n" and country. StringBuilder.append writes a
            // null part as the text "null".
            val addressLine1 = address.addressLine1
            val city = address.city
            val zip = address.zip
            val country = address.country
            B.e_2.j(
                null, null, 0, 0,
                A1.a_2.l(
                    StringBuilder().append(addressLine1).append(" \n").append(city).append(" \n").append(zip),
                    " \n", country
                ),
                theme?.address, null, null, null, null, 0, null, false, null, composerImpl, 262144, 0, 16335
            )
            composerImpl.p(true)

            // Actions
            val actionsModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f)
            val actionsBoxPolicy = s.e(x0.b_2.a, false)
            val actionsKeyHash = composerImpl.P
            val actionsLocalMap = composerImpl.m()
            val actionsMaterialized = x0.a_2.d(composerImpl, actionsModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, actionsBoxPolicy, setMeasurePolicy)
            d_2.X(composerImpl, actionsLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != actionsKeyHash) {
                J1.c_2.s(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
            }
            d_2.X(composerImpl, actionsMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val topActionsModifier = boxScope.b(companion, x0.b_2.c)
            val topActionsPolicy = u0_2.b(spaceBetween, centerVertically, composerImpl, 0)
            val topActionsKeyHash = composerImpl.P
            val topActionsLocalMap = composerImpl.m()
            val topActionsMaterialized = x0.a_2.d(composerImpl, topActionsModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, topActionsPolicy, setMeasurePolicy)
            d_2.X(composerImpl, topActionsLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != topActionsKeyHash) {
                J1.c_2.s(topActionsKeyHash, composerImpl, topActionsKeyHash, setKeyHash)
            }
            d_2.X(composerImpl, topActionsMaterialized, setModifier)
            val editText = theme?.edit?.text ?: ""
            // Only the edit text carries part of changed. shl 15 with 0xe000000 moves
            // onEditClicked's group (bits 10-12) to bits 25-27. The other texts use the fixed
            // 262144.
            B.e_2.j(
                null, null, 0, 0, editText, theme?.edit, null, null, onEditClicked, null, 0, null, false, null,
                composerImpl, ((changed shl 15) and 0xe000000) or 0x40000, 0, 16079
            )
            val deleteText = theme?.delete?.text ?: ""
            // Yd.i_2 receives 3, this address and onDeleteClicked. The default marker below
            // receives 4, the address and onMakeDefaultClicked.
            B.e_2.j(
                null, null, 0, 0, deleteText, theme?.delete, null, null, Yd.i_2(3, address, onDeleteClicked),
                null, 0, null, false, null, composerImpl, 262144, 0, 16079
            )
            composerImpl.p(true)
            val defaultModifier = boxScope.b(companion, x0.b_2.i)
            composerImpl.V(679461359)
            // Only isDefault == true counts. Both false and null show resource 2131953395 instead
            // of the theme's default text.
            val defaultText = if (address.isDefault == true) {
                theme?.default?.text ?: ""
            } else {
                D7.a_2.g0(composerImpl, 2131953395)
            }
            composerImpl.p(false)
            B.e_2.j(
                defaultModifier, null, 0, 0, defaultText, theme?.default, null, null,
                Yd.i_2(4, address, onMakeDefaultClicked), null, 0, null, false, null, composerImpl, 262144, 0, 16078
            )
            val scope = A1.a_2.p(composerImpl, true, true)
            if (scope != null) {
                scope.d = Cc.k_2(
                    theme, address, customer, onEditClicked, onDeleteClicked, onMakeDefaultClicked, changed, 18
                )
            }
        }

        /**
         * Emits the dialog from x6.l.i only while show is true, with both texts taken from
         * resources 2131952162 and 2131952163. dirty tracks show, onDismiss and onConfirm in bits
         * 1-3, 4-6 and 7-9. (dirty and 0x2db) == 146 (0x92) needs bits 1, 4 and 7 set and bits 0,
         * 3, 6 and 9 clear, plus C() returning true; P() is then called instead.
         */
        @JvmStatic
        fun ConfirmationDialog(
            show: Boolean,
            onDismiss: Function0<*>,
            onConfirm: Yd.i_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(-496061991)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(show)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(onConfirm)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.C()) {
                composerImpl.P()
            } else if (show) {
                // (dirty shl 3) and 0x1f80 moves onDismiss's and onConfirm's groups (bits 4-9)
                // into bits 7-12, the callee's third and fourth positions.
                x6.l.i(
                    D7.a_2.g0(composerImpl, 2131952162), D7.a_2.g0(composerImpl, 2131952163), onDismiss, onConfirm,
                    null, composerImpl, (dirty shl 3) and 0x1f80, 16
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Id.f_2(show, onDismiss, onConfirm, changed, 4)
            }
        }

        /**
         * L2.b_2 receives 2, this Deferred and a label string, and M5.i_2.t produces the returned
         * future from that.
         */
        @JvmStatic
        fun Deferred<*>.asListenableFuture(): ListenableFuture<*> {
            return M5.i_2.t(L2.b_2(2, this, "Deferred.asListenableFuture"))
        }

        /** Average position of the pressed pointers, or the unspecified offset when none are pressed. */
        @JvmStatic
        fun calculateCentroid(event: PointerEvent, useCurrent: Boolean): Long {
            // Only changes with both d and h true are counted. useCurrent chooses c over g as each
            // position. sum starts at 0L and is combined with each counted position through
            // Offset.i, and Offset.b then takes sum and count as a Float.
            val changes = event.a as List<*>
            val size = changes.size
            var sum = 0L
            var count = 0
            for (i in 0 until size) {
                val change = changes[i] as PointerInputChange
                if (change.d && change.h) {
                    sum = Offset.i(sum, if (useCurrent) change.c else change.g)
                    count++
                }
            }
            // With no counted pointer, a fixed constant is returned instead of dividing.
            // calculateCentroidSize and calculatePan compare against the same constant through
            // Offset.c.
            return if (count == 0) 9205357640488583168L else Offset.b(sum, count.toFloat())
        }

        /**
         * Stores the inverse of ratio as the dimension-ratio text. For example, 2.0 becomes "0.5"
         * and 0.5 becomes "2.0", while 0.0 gives "Infinity". The change is made on a clone of the
         * current constraints, and applyTo writes it back to this layout.
         */
        @JvmStatic
        fun ConstraintLayout.setDimensionRatio(viewId: Int, ratio: Double) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            val dimensionRatio = (1.0 / ratio).toString()
            constraintSet.getConstraint(viewId).layout.dimensionRatio = dimensionRatio
            constraintSet.applyTo(this)
        }

        /**
         * Averages Offset.d over Offset.h(position, centroid) for the same pointers
         * calculateCentroid counts. It returns 0 when the centroid equals the no-pointer constant,
         * before any division happens.
         */
        @JvmStatic
        fun calculateCentroidSize(event: PointerEvent, useCurrent: Boolean): Float {
            val centroid = calculateCentroid(event, useCurrent)
            val unspecified = Offset.c(centroid, 9205357640488583168L)
            var distanceSum = 0.0f
            if (unspecified) {
                return 0.0f
            }
            val changes = event.a as List<*>
            val size = changes.size
            var count = 0
            for (i in 0 until size) {
                val change = changes[i] as PointerInputChange
                if (change.d && change.h) {
                    distanceSum = Offset.d(Offset.h(if (useCurrent) change.c else change.g, centroid)) + distanceSum
                    count++
                }
            }
            return distanceSum / count
        }

        /**
         * Moves the cursor past a field without reading it. The size comes from the header, or
         * from the next int when the header's high half is 0xFFFF.
         */
        @JvmStatic
        fun skipField(header: Int, parcel: Parcel) {
            val size = readSize(header, parcel)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        /**
         * Combines the centroid of current positions with the centroid of the g positions through
         * Offset.h. When no pointer is counted, it returns 0L rather than the constant.
         */
        @JvmStatic
        fun calculatePan(event: PointerEvent): Long {
            val currentCentroid = calculateCentroid(event, true)
            if (Offset.c(currentCentroid, 9205357640488583168L)) {
                return 0L
            }
            return Offset.h(currentCentroid, calculateCentroid(event, false))
        }

        /**
         * Writes only non-null fields, each under a fixed key, and adds extras only when the map
         * is non-empty. A source with every field null and no extras yields an empty object, which
         * sessionToJson then leaves out. Any exception is handed to th.j_2.m and produces null.
         */
        @JvmStatic
        fun trafficSourceToJson(source: Qa.a_2?): JSONObject? {
            if (source == null) {
                return null
            }
            try {
                val json = JSONObject()
                val sourceName = source.a
                if (sourceName != null) {
                    json.put("source", sourceName)
                }
                val medium = source.b
                if (medium != null) {
                    json.put("medium", medium)
                }
                val campaignName = source.c
                if (campaignName != null) {
                    json.put("campaign_name", campaignName)
                }
                val campaignId = source.d
                if (campaignId != null) {
                    json.put("campaign_id", campaignId)
                }
                val sourceUrl = source.e
                if (sourceUrl != null) {
                    json.put("source_url", sourceUrl)
                }
                val content = source.f
                if (content != null) {
                    json.put("content", content)
                }
                val term = source.g
                if (term != null) {
                    json.put("term", term)
                }
                val extras = JSONObject()
                for (entry in source.h.entries) {
                    extras.put(entry.key, entry.value)
                }
                if (extras.length() > 0) {
                    json.put("extras", extras)
                }
                return json
            } catch (e: Exception) {
                th.j_2.m(1, e, null, ta.d_2.c, 4)
                return null
            }
        }

        /**
         * Depth-first walk without recursion. visitor.h is called for each node with its depth on
         * the way down, and visitor.k on the way back up; the walk ends right after visitor.k for
         * root. parent, parentChildCount and nextSibling are read before visitor.h, so the walk
         * can go on if the visitor detaches the node.
         */
        @JvmStatic
        fun traverse(visitor: NodeVisitor, root: Node) {
            checkNotNullObject(root)
            var node: Node? = root
            var depth = 0
            while (node != null) {
                val parent = node.a
                val parentChildCount = parent?.h() ?: 0
                val nextSibling = node.q()
                visitor.h(node, depth)
                // The visitor may have removed or replaced the node
                if (parent != null && node.a == null) {
                    // When parent.h() no longer equals parentChildCount, the walk continues with
                    // the saved nextSibling, or returns to parent one level up when that was null.
                    // When the count is the same, the entry now at the detached node's old index b
                    // in parent.m() takes its place.
                    if (parentChildCount != parent.h()) {
                        if (nextSibling == null) {
                            depth--
                            node = parent
                            continue
                        }
                        node = nextSibling
                        continue
                    }
                    val siblingIndex = node.b
                    node = parent.m()[siblingIndex]
                }
                // Descends to the first entry of m() whenever h() is above 0, adding one to depth.
                if (node.h() > 0) {
                    node = node.m()[0]
                    depth++
                    continue
                }
                // Climbs while the node has no q() and depth is above 0, calling visitor.k on each
                // node it leaves. The depth check stops the climb at the level where the walk
                // began, so it never rises above root.
                while (node!!.q() == null && depth > 0) {
                    visitor.k(node, depth)
                    node = node.a
                    depth--
                }
                visitor.k(node, depth)
                if (node === root) {
                    break
                }
                node = node.q()
            }
        }

        /**
         * Computes the destination-to-source ratio for each side. Scale ordinal 0 takes the larger
         * ratio and ordinal 1 the smaller, and any other ordinal throws Eh.p_2(0). For example,
         * 200x100 into 100x100 gives 0.5 and 1.0, so ordinal 0 yields 1.0 and ordinal 1 yields
         * 0.5. A source side of 0 gives Infinity or NaN rather than an exception, because the
         * division is on doubles.
         */
        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            val multiplier: Double
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw Eh.p_2(0)
                }
                multiplier = Math.min(widthPercent, heightPercent)
            } else {
                multiplier = Math.max(widthPercent, heightPercent)
            }
            return multiplier
        }

        /**
         * Always writes session_id, start_time and last_interaction_time. source_array gets one
         * entry only when trafficSourceToJson returns a non-empty object, and is left out
         * otherwise. parseTrafficSource reads this shape back through element 0 of source_array.
         * Any exception is handed to th.j_2.m and produces null.
         */
        @JvmStatic
        fun sessionToJson(session: Qa.b_2): JSONObject? {
            try {
                val json = JSONObject()
                json.put("session_id", session.a)
                json.put("start_time", session.b)
                json.put("last_interaction_time", session.d)
                val sources = JSONArray()
                val sourceJson = trafficSourceToJson(session.c)
                if (sourceJson != null && sourceJson.length() != 0) {
                    sources.put(sourceJson)
                }
                if (sources.length() > 0) {
                    json.put("source_array", sources)
                }
                return json
            } catch (e: Exception) {
                th.j_2.m(1, e, null, ta.d_2.e, 4)
                return null
            }
        }

        /**
         * Inside the field, a byte array holds the unscaled value and is followed by an int scale.
         * BigInteger reads the bytes as big-endian two's complement. For example, bytes [0x04,
         * 0xD2] with scale 2 give 12.34.
         */
        @JvmStatic
        fun readBigDecimal(header: Int, parcel: Parcel): BigDecimal? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val unscaled = parcel.createByteArray()
            val scale = parcel.readInt()
            parcel.setDataPosition(dataPosition + size)
            return BigDecimal(BigInteger(unscaled), scale)
        }

        /** Reads the object header and returns the data position where the object ends. */
        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int {
            // The low 16 bits must be 0x4f45. This is checked after readSize, so an extended
            // header's size int has already been consumed. An end below start, which happens when
            // size is negative or the sum overflows, throws ParseException, and so does an end
            // past dataSize. Pair the returned end with ensureAtEnd after the last field.
            val header = parcel.readInt()
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if ((header and 0xffff) != 0x4f45) {
                throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
            }
            val end = size + start
            if (end < start || end > parcel.dataSize()) {
                throw SafeParcelReader.ParseException(V6.a_2.g(start, end, "Size read is invalid start=", " end="), parcel)
            }
            return end
        }

        /**
         * Same sized-field pattern as readIBinder: null for size 0, and otherwise the cursor ends
         * at start plus size.
         */
        @JvmStatic
        fun readBundle(header: Int, parcel: Parcel): Bundle? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        /**
         * The cursor is set from size, not from the array's own length prefix, so any padding
         * after the bytes is skipped.
         */
        @JvmStatic
        fun readByteArray(header: Int, parcel: Parcel): ByteArray? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bytes = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + size)
            return bytes
        }

        @JvmStatic
        fun readFloatArray(header: Int, parcel: Parcel): FloatArray? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val floats = parcel.createFloatArray()
            parcel.setDataPosition(dataPosition + size)
            return floats
        }

        /**
         * Compares a size the caller has already resolved, whereas readAndCheckSize resolves it
         * from the header first. Both throw the same kind of ParseException, whose message holds
         * the expected size, the actual size and its hex form.
         */
        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = A1.a_2.l(J1.c_2.o("Expected size ", expected, size, " got ", " (0x"), hex, ")")
                throw SafeParcelReader.ParseException(message, parcel)
            }
        }

        @JvmStatic
        fun readIntArray(header: Int, parcel: Parcel): IntArray? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val ints = parcel.createIntArray()
            parcel.setDataPosition(dataPosition + size)
            return ints
        }

        @JvmStatic
        fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
            val size = readSize(header, parcel)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = A1.a_2.l(J1.c_2.o("Expected size ", expected, size, " got ", " (0x"), hex, ")")
                throw SafeParcelReader.ParseException(message, parcel)
            }
        }

        /**
         * Reads an int count and then that many ints. A negative count reads nothing and yields an
         * empty list. The final position is set from size, not from what the loop consumed.
         */
        @JvmStatic
        fun readIntegerList(header: Int, parcel: Parcel): ArrayList<Int>? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = ArrayList<Int>()
            val count = parcel.readInt()
            for (i in 0 until count) {
                list.add(parcel.readInt())
            }
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        /**
         * creator reads the object from the current position. The final setDataPosition keeps the
         * next field aligned even when creator reads fewer bytes than size.
         */
        @JvmStatic
        fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel)
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        /**
         * Size 0 gives null. A non-zero size whose inner string was written as null still returns
         * whatever readString yields.
         */
        @JvmStatic
        fun readString(header: Int, parcel: Parcel): String? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val string = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return string
        }

        @JvmStatic
        fun readStringArray(header: Int, parcel: Parcel): Array<String>? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val strings = parcel.createStringArray()
            parcel.setDataPosition(dataPosition + size)
            return strings
        }

        @JvmStatic
        fun readStringList(header: Int, parcel: Parcel): ArrayList<String>? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        /**
         * Same sized-field pattern, with creator used for each element of the array.
         */
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return array
        }

        @JvmStatic
        fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readSize(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        /**
         * Throws whenever the cursor is anywhere other than end, whether short of it or past it.
         * Pass the value validateObjectHeader returned.
         */
        @JvmStatic
        fun ensureAtEnd(end: Int, parcel: Parcel) {
            if (parcel.dataPosition() != end) {
                throw SafeParcelReader.ParseException(l1.p_2.e(end, "Overread allowed size end="), parcel)
            }
        }

        /**
         * Gets the key for index from itemProvider.c, then the placeables from measureScope.a with
         * the given constraints. Both go into S.j_2 together with the placement settings, and
         * mainAxisSize is passed through unchanged.
         */
        @JvmStatic
        fun measureItem(
            measureScope: Q.B_2,
            index: Int,
            constraints: Long,
            itemProvider: LazyLayoutItemProvider,
            visualOffset: Long,
            orientation: Orientation,
            horizontalAlignment: Alignment.Horizontal?,
            verticalAlignment: Alignment.Vertical?,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            mainAxisSize: Int
        ): S.j_2 {
            val key = itemProvider.c(index)
            val placeables = measureScope.a(index, constraints)
            return S.j_2(
                index, mainAxisSize, placeables, visualOffset, key, orientation, horizontalAlignment,
                verticalAlignment, layoutDirection, reverseLayout
            )
        }

        /**
         * Reads only element 0 of source_array, and returns null when the key is missing. An empty
         * array makes getJSONObject(0) throw JSONException. That call is outside the try, so the
         * exception reaches the caller, as the Throws annotation declares. Failures inside the try
         * go to th.j_2.m and also leave null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseTrafficSource(json: JSONObject): Qa.a_2? {
            val hasSources = json.has("source_array")
            var source: Qa.a_2? = null
            if (hasSources) {
                // optString with a null fallback yields null for any missing key. Every extras
                // value is read with getString.
                val sourceJson = json.getJSONArray("source_array").getJSONObject(0)
                try {
                    val extras = HashMap<String, String>()
                    if (sourceJson.has("extras")) {
                        val extrasJson = sourceJson.getJSONObject("extras")
                        val keys = extrasJson.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = extrasJson.getString(key)
                            extras[key] = value
                        }
                    }
                    source = Qa.a_2(
                        sourceJson.optString("source", null), sourceJson.optString("medium", null),
                        sourceJson.optString("campaign_name", null), sourceJson.optString("campaign_id", null),
                        sourceJson.optString("content", null), sourceJson.optString("term", null),
                        sourceJson.optString("source_url", null), extras
                    )
                } catch (e: Exception) {
                    th.j_2.m(1, e, null, ta.d_2.b, 4)
                }
            }
            return source
        }
    }

}
