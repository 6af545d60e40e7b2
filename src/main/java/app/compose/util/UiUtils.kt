/*
 * Collects unrelated static helpers in the companion object: JSON and device-info builders, a
 * request builder with its interceptor chain, Kotlin reflection descriptor lookups, Compose
 * content written directly against the Composer, text-span helpers, packed range arithmetic, a
 * future awaiter, instrumented file streams and Handler creation. getInterceptorRequestHandlers
 * builds a map under two fixed string keys, and buildDataRequest reads the handlers back by those
 * same keys, so the keys must stay identical in both. createRange and coerceRange share one
 * packing of two ints into a Long. The three mutable companion fields are shared by every caller
 * with no locking. The Suppress annotation lets the file reach members that would otherwise not be
 * visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import H.L_2
import N.u0_2
import N.x0_2
import N.z_2
import Pa.w_2
import S8.Q1_2
import Wi.P_2
import Wi.b0_2
import X0.k0_2
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.livechatinc.inappchat.ChatWindowView
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VDeliveryDateInfo
import com.dorravex.model.vlayout.VSpacer
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import k0.m0_2
import k1.C_2
import k4.u_2
import kotlinx.coroutines.suspendCancellableCoroutine
import n6.T_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import qi.H_2
import timber.log.Timber
import k0.*
import N.*
import x0.*
import U0.g
import Rc.a
import Rc.b
import app.ui.support2.j
import app.ui.support2.r
import app.ui.support2.g
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import coil.request.ImageRequest
import coil.size.Scale
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl

/**
 * Instances hash by the text of toString, which depends only on the runtime class, so two
 * instances of the same subclass give the same hashCode.
 */
abstract class UiUtils {

    /**
     * Declared as a non-open val with a fixed initializer, so it is 29 for every instance and both
     * overrides below take their first branch.
     */
    @JvmField
    val kind: Int = 29

    /**
     * With kind at 29 the hash is the hash of the class-derived string from toString, not the
     * identity hash from Any.
     */
    override fun hashCode(): Int = when (kind) {
        29 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * The text comes solely from javaClass through J_2.a.b(...).f(), and the !! turns a null
     * result into a NullPointerException.
     */
    override fun toString(): String = when (kind) {
        29 -> kotlin.jvm.internal.J_2.a.b(javaClass).f()!!
        else -> super.toString()
    }

    companion object {

        /**
         * Mutable static slot that starts as null; any caller can overwrite it, and nothing here
         * synchronizes access.
         */
        @JvmField
        var imageVector: ImageVector? = null

        /**
         * Shared, unsynchronized cache slot that starts as null until something assigns it.
         */
        @JvmField
        var cachedModule: ma.a_2? = null

        /**
         * Static reference that starts as null and is reset only by explicit assignment from
         * callers.
         */
        @JvmField
        var chatWindowView: ChatWindowView? = null

        /**
         * Each element becomes one object holding "type" from its a and "version" from its b, in
         * list order; an empty list gives an empty array.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun integrationsToJson(integrations: ArrayList<Pa.o_2>): JSONArray {
            val array = JSONArray()
            for (integration in integrations) {
                val json = JSONObject()
                // JSONObject.put returns the same object, so the two puts chain onto one entry.
                json.put("type", integration.a).put("version", integration.b)
                array.put(json)
            }
            return array
        }

        /**
         * Returns exactly two entries, keyed "AuthorizationInterceptorRequestHandler" and
         * "AuthorityInterceptorRequestHandler"; buildDataRequest looks the handlers up by these
         * strings and rejects the map if either is missing or has the wrong type.
         */
        @JvmStatic
        fun getInterceptorRequestHandlers(sdkInstance: w_2, context: Context): Map<String, Any?> {
            // Requested from ra.i_2.b on every call, unlike the authority handler below, which is
            // reused once it has been created.
            val authorizationHandler = ra.i_2.b(sdkInstance, context)
            val authorizationEntry = Pair("AuthorizationInterceptorRequestHandler", authorizationHandler)
            // Shared map of authority handlers keyed by sdkInstance.a.a, so each key gets one
            // handler that later calls reuse.
            val handlers = ra.i_2.v
            // First read is unlocked; the nullable cast makes a missing key give null instead of a
            // cast failure.
            var authorityHandler = handlers[sdkInstance.a.a] as gb.b_2?
            if (authorityHandler == null) {
                // Double-checked creation of the per-instance handler
                synchronized(handlers) {
                    // Read again under the map's lock so two threads that both saw null above
                    // cannot each create and store a handler.
                    authorityHandler = handlers[sdkInstance.a.a] as gb.b_2?
                    if (authorityHandler == null) {
                        val created = gb.b_2(context, sdkInstance)
                        handlers[sdkInstance.a.a] = created
                        authorityHandler = created
                    }
                }
            }
            // The authority value is non-null by this point, since either a stored handler was
            // found or a new one was created and stored.
            return mapOf(authorizationEntry, Pair("AuthorityInterceptorRequestHandler", authorityHandler))
        }

        /**
         * Returns null unless ei.h_2.y accepts the descriptor and getBuiltinDescriptor finds a
         * match; properties are then resolved through qi.g_2.a keyed by Mi.e_2.g, simple functions
         * through a signature lookup in H_2.i, and any other descriptor kind gives null.
         */
        @JvmStatic
        fun getBuiltinSignature(callableMemberDescriptor: FunctionDescriptor): String? {
            val descriptor = if (ei.h_2.y(callableMemberDescriptor)) callableMemberDescriptor.getBuiltinDescriptor() else null
            val overridden = descriptor?.let { Mi.e_2.k(it) } ?: return null
            return when (overridden) {
                is PropertyDescriptor -> {
                    ei.h_2.y(overridden)
                    Mi.e_2.b(Mi.e_2.k(overridden), qi.e_2.d)?.let { property ->
                        (qi.g_2.a[Mi.e_2.g(property)] as Name?)?.b()
                    }
                }
                is SimpleFunctionDescriptorImpl -> {
                    // A null signature stops the lookup and gives null, without consulting H_2.i.
                    val signature = F7.h_2.A(overridden)
                    val name = if (signature == null) null else H_2.i[signature] as Name?
                    name?.b()
                }
                else -> null
            }
        }

        /**
         * A cheap name filter runs first: unless this member's name is in H_2.j or the name of
         * Mi.e_2.k(this) is in qi.g_2.d, it returns null without any descriptor search.
         */
        @JvmStatic
        fun CallableMemberDescriptor.getBuiltinDescriptor(): CallableMemberDescriptor? {
            if (!H_2.j.contains(name) && !qi.g_2.d.contains(Mi.e_2.k(this).name)) {
                return null
            }
            // Property accessors share the property search with predicate qi.e_2.f, simple
            // functions use qi.e_2.g, and every other kind gives null.
            return when (this) {
                is PropertyDescriptor, is PropertyAccessorDescriptor -> Mi.e_2.b(this, qi.e_2.f)
                is SimpleFunctionDescriptorImpl -> Mi.e_2.b(this, qi.e_2.g)
                else -> null
            }
        }

        /**
         * Tries getBuiltinDescriptor first; only when that gives null and qi.f_2.b accepts the
         * name does it search again with qi.e_2.h, and otherwise returns null.
         */
        @JvmStatic
        fun CallableMemberDescriptor.getBuiltinDescriptorOrNull(): CallableMemberDescriptor? = getBuiltinDescriptor()
            ?: if (qi.f_2.b(name)) Mi.e_2.b(this, qi.e_2.h) else null

        /**
         * Walks a chain of classes that starts at Ii.d_2.j(classDescriptor) and repeats Ii.d_2.j
         * on each step. For each non-Java class it searches the supertype graph for a type built
         * on the special member's container; the first class with a match decides the answer as
         * !ei.h_2.y(thatClass). If the chain ends without a match, the result is false.
         */
        @JvmStatic
        fun isSubclassOfSupertype(classDescriptor: ClassDescriptor, specialCallableDescriptor: CallableMemberDescriptor): Boolean {
            // The special member's container must be a ClassDescriptor, or this cast throws
            // ClassCastException.
            val superType = (specialCallableDescriptor.g_3() as ClassDescriptor).j()
            var lookupCurrent: ClassDescriptor? = Ii.d_2.j(classDescriptor)
            while (lookupCurrent != null) {
                // Elements of type JavaClassDescriptor are skipped and never searched.
                if (lookupCurrent !is JavaClassDescriptor) {
                    val type = lookupCurrent.j()
                    var substitutedSuperType: UnwrappedType? = null
                    val substitutor = Xi.mB()
                    // Breadth-first search for the supertype matching the builtin container
                    val stack = ArrayDeque<Xi.n_2>()
                    // Each queue entry pairs a type with the entry it was reached from, so that
                    // once a match is found the path back to the starting type can be replayed.
                    stack.add(Xi.n_2(type, null))
                    val superTypeConstructor = superType.r()
                    while (!stack.isEmpty()) {
                        // poll takes from the head of the ArrayDeque, so entries leave in
                        // insertion order (FIFO) even though the variable is named stack.
                        val lastType = stack.poll()
                        var substitutedType: KotlinType = lastType.a
                        val constructor = substitutedType.r()

                        // A type on another constructor does not match, so all of its direct
                        // supertypes are queued with this entry as their parent and the search
                        // moves on.
                        if (constructor != superTypeConstructor) {
                            for (supertype in constructor.g()) {
                                stack.add(Xi.n_2(supertype, lastType))
                            }
                            continue
                        }

                        // On a match, the loop below walks from the match back toward the starting
                        // type, substituting each predecessor's type arguments into the found type
                        // one hop at a time.
                        var isNullable = substitutedType.s()
                        var next = lastType.b
                        while (next != null) {
                            val predecessorType = next.a
                            val substitutionFactory = P_2.b
                            // When any argument of the predecessor has a variance other than
                            // INVARIANT, the substituted result is also passed through P5.i_2.W
                            // and O5.c_2.s(...).b; otherwise the plain substitution is used.
                            val hasNonInvariantArgument = predecessorType.o().any { it.a() != Variance.INVARIANT }
                            if (hasNonInvariantArgument) {
                                val safeType = P5.i_2.W(substitutionFactory.e(predecessorType.r(), predecessorType.o()))
                                    .c()
                                    .h(substitutedType, Variance.INVARIANT)
                                substitutedType = O5.c_2.s(safeType).b
                            } else {
                                substitutedType = substitutionFactory.e(predecessorType.r(), predecessorType.o())
                                    .c()
                                    .h(substitutedType, Variance.INVARIANT)
                            }
                            // Nullability accumulates along the path: if any type between the
                            // start and the match is nullable, the final supertype is marked
                            // nullable, even when the match itself is not.
                            isNullable = isNullable || predecessorType.s()
                            next = next.b
                        }

                        val substitutedSuperTypeConstructor = substitutedType.r()
                        // Substitution must keep the matched constructor; if it changed, the
                        // method fails with an AssertionError that renders both constructors.
                        if (substitutedSuperTypeConstructor != superTypeConstructor) {
                            throw AssertionError(
                                "Type constructors should be equals!\n" +
                                        "substitutedSuperType: ${T_2.u(substitutedSuperTypeConstructor)}, \n\n" +
                                        "supertype: ${T_2.u(superTypeConstructor)} \n" + (substitutedSuperTypeConstructor == superTypeConstructor)
                            )
                        }

                        substitutedSuperType = b0_2.h(substitutedType, isNullable)
                        // Stops at the first match, which with FIFO order is the one reached in
                        // the fewest supertype hops.
                        break
                    }
                    // Non-null only when the search above matched, and then this class decides the
                    // result without checking later classes in the chain.
                    if (substitutedSuperType != null) {
                        return !ei.h_2.y(lookupCurrent)
                    }
                }
                // Advances for Java classes too, so they are stepped over rather than ending the
                // walk.
                lookupCurrent = Ii.d_2.j(lookupCurrent)
            }
            return false
        }

        /**
         * Same call as scrollModifierWithFling, except that the fourth argument to f_2 is fixed at
         * true and the fifth at false.
         */
        @JvmStatic
        fun scrollModifier(
            modifier: Modifier,
            state: ScrollState
        ): Modifier = x0.a_2.b(modifier, X0.o_2.g, androidx.compose.foundation.f_2(state, false, null, true, false))

        /**
         * Maps each single power of two from 1 to 256 to its bit position, for example 64 gives 6
         * and 1 gives 0; zero, combined flags such as 3, and values above 256 throw.
         */
        @JvmStatic
        fun bitFlagToIndex(index: Int) = when (index) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$index")
        }

        /**
         * Returns whether the fragment get-context fix is enabled for the given context.
         */
        @JvmStatic
        fun isFragmentGetContextFixEnabled(context: Context): Boolean {
            y5.a_2.B(FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java, Z5.b_2.x(context.applicationContext))
            val flags = Q1_2.j
            O9.a_2.q(flags.h <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            // An empty flag set counts as enabled; otherwise the first bound element decides, and
            // it must be a Boolean or the cast throws.
            if (flags.isEmpty()) {
                return true
            }
            return flags.u_3().next() as Boolean
        }

        /**
         * Builds one image request aimed at this view, passes width as a text parameter, picks the
         * scale from contentScale, lets Ne.l.a adjust the builder, and then hands the built
         * request to the loader from w4.a_2.a.
         */
        @JvmStatic
        fun ImageView.loadImageInto(
            imageUrl: String?,
            contentScale: String?,
            width: Int = 500
        ) {
            val builder = Ne.l.a
            val loader = w4.a_2.a(context)
            val request = ImageRequest.Builder(context)
            request.c = imageUrl
            request.g(this)
            request.s = 2131755015
            request.t = null
            // The width travels as text, so the default 500 becomes "500".
            H4.h_2_.e(request, "width", width.toString())
            // The comparison is exact and case-sensitive: only "fit" gives FIT, while "Fit", null
            // or any other value gives FILL.
            request.x = if (contentScale == "fit") Scale.FIT else Scale.FILL
            // Runs after every field above is set, so anything this block assigns overrides those
            // values before a() builds the request.
            builder.invoke(request)
            loader.b(request.a())
        }

        @Composable
        @JvmStatic
        fun rememberScrollState(initial: Int = 0): ScrollState {
            // rememberSaveable with ScrollState.Saver keeps the position across recreation;
            // initial is read only when no saved state exists, so changing it later has no effect
            // on an existing state.
            return androidx.compose.runtime.saveable.rememberSaveable(saver = ScrollState.Saver) {
                ScrollState(
                    initial = initial
                )
            }
        }

        /**
         * Sets k to the lowest finite Float and j to Int.MIN_VALUE, then strips every absolute and
         * relative size span from text a; text that is not Spanned is left as it is.
         */
        @JvmStatic
        fun D2.a_2.clearSizeSpans() {
            k = -3.4028235E38f
            j = Int.MIN_VALUE
            val text = a
            if (text is Spanned) {
                val spannable: Spannable
                if (text is Spannable) {
                    spannable = text
                } else {
                    // A read-only Spanned is copied into a SpannableString and stored back into a,
                    // so the removals apply to the stored copy and not to the caller's original
                    // object.
                    spannable = SpannableString(text)
                    a = spannable
                }

                // Asking for Any returns every span in the full range; the type check below keeps
                // only the two size span classes.
                val spans: Array<Any> =
                    spannable.getSpans(0, spannable.length, Any::class.java)
                for (span in spans) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /**
         * Strategy 0 multiplies by dpiVariant, 1 by origDpi, and 2 keeps the size; for example,
         * size 2f with strategy 0 and dpiVariant 3 gives 6f, and any other strategy gives the
         * lowest finite Float.
         */
        @JvmStatic
        fun scaleFontSize(
            measurementStrategy: Int,
            origDpi: Int,
            dpiVariant: Int,
            origSize: Float
        ): Float {
            // Exact float comparison: an input equal to this marker comes back unchanged whatever
            // the strategy is.
            return if (origSize == -3.4028235E38f) {
                -3.4028235E38f
            } else when (measurementStrategy) {
                0 -> origSize * dpiVariant
                1 -> origSize * origDpi
                2 -> origSize
                else -> -3.4028235E38f
            }
        }

        /**
         * Differs from scrollModifier only in the last two arguments to f_2: the fourth comes from
         * enabled, which defaults to true, and the fifth is fixed at true.
         */
        @JvmStatic
        fun scrollModifierWithFling(
            modifier: Modifier,
            state: ScrollState,
            enabled: Boolean = true
        ): Modifier = x0.a_2.b(modifier, X0.o_2.g, androidx.compose.foundation.f_2(state, false, null, enabled, true))

        /**
         * Calls composerImpl.X with a fixed key, passes N.f_2.a a content object built by s0.b_2.c
         * over a Kf.h_2 that captures theme, options, state, origin and both callbacks, and
         * finally stores in any scope returned by t() a Df.l holding every parameter plus changed.
         */
        @JvmStatic
        fun ProductCellContent(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: Ge.b_2,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(-89360116)
            N.f_2.a(
                null, null, false,
                s0.b_2.c(
                    -651169950,
                    Kf.h_2(theme, options, state, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, 1),
                    composerImpl
                ),
                composerImpl, 3072, 7
            )
            val scope: m0_2? = composerImpl.t()
            if (scope != null) {
                // Receives every original parameter, including modifier and changed, so the same
                // call can be rebuilt from this stored object.
                scope.d = Df.l(
                    modifier, state, options, theme, screenOrigin, onAddToWishlistClicked,
                    onAddToBasketClicked, changed, 2
                )
            }
        }

        @JvmStatic
        fun createTypefaceWrapper(typeface: Typeface?): C_2 =
            C_2(com.google.firebase.auth.internal.b_2(typeface))

        /**
         * Zero and negative values throw IllegalArgumentException; any positive Int widens
         * unchanged, so 3 gives 3L.
         */
        @JvmStatic
        fun spanValue(value: Int): Long {
            if (value <= 0) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }
            return value.toLong()
        }

        /**
         * Each parameter has a two-bit slot in changed: bits 0x6, 0x30, 0x180 and 0xc00 in
         * argument order. When the caller left a slot at zero, the composer is queried and the
         * slot gets its upper value (4, 32, 256, 2048) if h or f returns true and its lower value
         * (2, 16, 128, 1024) otherwise.
         */
        @JvmStatic
        fun LazyLayoutItems(
            itemsFactory: Yh.r_2,
            modifier: Modifier,
            state: LazyLayoutPrefetchState?,
            measurePolicy: Function2<Any?, Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(2002163445)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(itemsFactory)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(measurePolicy)) 2048 else 1024)
            }
            // The mask 0x493 keeps bit 0 plus the low bit of each slot. With changed 0 and every
            // query false, dirty is 2|16|128|1024 = 1170, which passes the test, so P() runs and
            // no content is built when C() is true. If modifier alone gives 32, dirty is 1186, and
            // 1186 & 0x493 = 1154, so the content is built.
            if ((dirty and 0x493) == 1170 && composerImpl.C()) {
                composerImpl.P()
            } else {
                // The content lambda receives the value k0.d_2.T derives from itemsFactory, not
                // the raw itemsFactory.
                val itemsFactoryState = k0.d_2.T(itemsFactory, composerImpl)
                O5.c_2.i(
                    s0.b_2.c(
                        -1488997347,
                        androidx.compose.foundation.lazy.layout.b_2(state, modifier, measurePolicy, itemsFactoryState),
                        composerImpl
                    ),
                    composerImpl, 6
                )
            }
            val scope: m0_2? = composerImpl.t()
            if (scope != null) {
                // Stores the caller's original changed, not the computed dirty bits, together with
                // the four parameters.
                scope.d = Cc.f_2(changed, 25, itemsFactory, modifier, state, measurePolicy)
            }
        }

        /**
         * Reads two flows from the view model, emits one node holding title, subtitle, the input
         * row, an optional error, verify, the resend message and resend. Each text uses the
         * theme's text and falls back to a string resource, and each fallback sits between a
         * V(key) call and a matching p(false).
         */
        @JvmStatic
        fun OtpScreen(
            modifier: Modifier,
            theme: OtpTheme,
            viewModel: OtpViewModel,
            contentDescription: String?,
            otpUserInfo: OtpUserInfo,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(-184521260)
            // viewModel.g feeds otpState, and viewModel.i goes through k0.d_2.w and then k0.d_2.T
            // to become uiState, whose value is read below as a k0.P0_2 holding an Rc.s.
            val otpState = O7.c_2_.I(viewModel.g, composerImpl)
            val focusManager = composerImpl.k(k0_2.g)
            val uiState = k0.d_2.T(k0.d_2.w(viewModel.i, composerImpl), composerImpl)
            val centerArrangement = N.m.e
            val centerHorizontally = x0.b_2.n
            val measurePolicy = z_2.a(centerArrangement, centerHorizontally, composerImpl, 54)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = x0.a_2.d(composerImpl, modifier)
            val nodeFactory = W0.j_2.b
            // Opens the node: when composerImpl.O is true a node is made from nodeFactory,
            // otherwise i0() runs, and then the policy, locals and modifier are written into it.
            // This Z() pairs with the p(true) at the end of the method.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, localMap, W0.j_2.e)
            val setKeyHash = W0.j_2.g
            // The key hash is written only when O is true or the stored value from L() differs
            // from the one captured above.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            k0.d_2.X(composerImpl, materializedModifier, W0.j_2.d)

            val titleText = theme.title?.text
            // Each V(key) here is closed by the p(false) right after the fallback text is chosen,
            // so adding or removing either call breaks the pairing.
            composerImpl.V(1323535897)
            val title = titleText ?: D7.a_2.g0(composerImpl, 2131953258)
            composerImpl.p(false)
            B.e_2.j(
                null, null, 0, 0, title, theme.title, null, null, null, null, 0, null, false, null,
                composerImpl, 262144, 0, 16335
            )

            val subtitleText = theme.subtitle?.text
            composerImpl.V(1323540800)
            val subtitle = subtitleText ?: D7.a_2.g0(composerImpl, 2131953254)
            composerImpl.p(false)
            B.e_2.j(
                null, null, 0, 0, subtitle, theme.subtitle, null, null, null, null, 0, null, false, null,
                composerImpl, 262144, 0, 16335
            )

            val density = composerImpl.k(k0_2.l)
            val base = Modifier.a
            // Width 120f from c_2.f, followed by the c_2.c modifier, for the input row that is
            // built next.
            val fieldModifier = androidx.compose.foundation.layout.c_2.f(base, 120f)
                .d0(androidx.compose.foundation.layout.c_2.c)
            M5.g_2.i(
                P.a_2(6), fieldModifier, null, null, false, centerArrangement, N.m.h(10f, centerHorizontally),
                null, false, Hc.e_2(density, otpState, theme, uiState, viewModel, focusManager, 3),
                composerImpl, 1769520, 412
            )

            // This group opens whether or not the error appears and closes at the p(false) below,
            // so the V/p pair sits outside the if and must stay there.
            composerImpl.V(1323686254)
            // The error text is shown only when flag b of the current Rc.s is true; the cast fails
            // if the state holds another type.
            if (((uiState.value as k0.P0_2<*>).value as Rc.s).b) {
                val errorText = theme.error?.text
                composerImpl.V(1323688761)
                val error = errorText ?: D7.a_2.g0(composerImpl, 2131953255)
                composerImpl.p(false)
                B.e_2.l(
                    null, null, 0, 0, error, theme.error, null, null, null, null, false, 0, null, false, null,
                    composerImpl, 262144, 0, 32719
                )
            }
            composerImpl.p(false)

            // Full-width modifier paired through io.sentry.config.a_2.M with a Bb.f_2 that
            // captures the view model, contentDescription and otpUserInfo.
            val verifyModifier = io.sentry.config.a_2.M(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                Bb.f_2(viewModel, contentDescription, otpUserInfo, 14)
            )
            val verifyText = theme.verify?.text
            composerImpl.V(1323701410)
            val verify = verifyText ?: D7.a_2.g0(composerImpl, 2131953259)
            composerImpl.p(false)
            // Takes flag a of the current Rc.s in the parameter slot where the other texts pass
            // false.
            B.e_2.j(
                verifyModifier, null, 0, 0, verify, theme.verify, null, null, null, null, 0, null,
                ((uiState.value as k0.P0_2<*>).value as Rc.s).a, null, composerImpl, 262144, 0, 12238
            )

            val resendMessageModifier = androidx.compose.foundation.layout.a_2.l(base, 0f, 8f, 1)
            val resendMessageText = theme.resendMessage?.text
            composerImpl.V(1323710215)
            val resendMessage = resendMessageText ?: D7.a_2.g0(composerImpl, 2131953256)
            composerImpl.p(false)
            B.e_2.j(
                resendMessageModifier, null, 0, 0, resendMessage, theme.resendMessage, null, null, null, null, 0,
                null, false, null, composerImpl, 262150, 0, 16334
            )

            // Pairs the base modifier with an Nb.b_2 that captures the view model and
            // contentDescription.
            val resendModifier = io.sentry.config.a_2.M(base, Nb.b_2(20, viewModel, contentDescription))
            val resendText = theme.resend?.text
            composerImpl.V(1323720034)
            val resend = resendText ?: D7.a_2.g0(composerImpl, 2131953257)
            composerImpl.p(false)
            B.e_2.j(
                resendModifier, null, 0, 0, resend, theme.resend, null, null, null, null, 0, null, false, null,
                composerImpl, 262144, 0, 16334
            )
            composerImpl.p(true)
            val scope: m0_2? = composerImpl.t()
            if (scope != null) {
                // Stores changed with all five parameters, so the call can be rebuilt from this
                // object alone.
                scope.d = Af.d_2(changed, 11, modifier, theme, viewModel, contentDescription, otpUserInfo)
            }
        }

        /**
         * Emits one full-width column with a row for each item, in list order; each row holds a
         * ThemedImage of item.a and a modifier whose Yd.s captures onItemClicked and that item. An
         * empty list gives an empty column.
         */
        @JvmStatic
        fun ItemList(
            items: List<Xd.a_2>,
            onItemClicked: Ad.a_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(-263390402)
            val base = Modifier.a
            val columnPolicy = z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = x0.a_2.d(composerImpl, base)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
            k0.d_2.X(composerImpl, localMap, W0.j_2.e)
            val setKeyHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            k0.d_2.X(composerImpl, materializedModifier, W0.j_2.d)
            // The group opened here wraps the whole loop and is closed by the false argument in
            // A1.a_2.p below, after the last row.
            composerImpl.V(1790662855)
            items.map { item ->
                val rowModifier = androidx.compose.foundation.a_2.e(
                    N.C_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1.0f),
                    false, null, Yd.s(onItemClicked, item, 1), 7
                )
                val rowPolicy = u0_2.b(N.m.a, x0.b_2.j, composerImpl, 0)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowMaterializedModifier = x0.a_2.d(composerImpl, rowModifier)
                val rowNodeFactory = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(rowNodeFactory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, rowLocalMap, W0.j_2.e)
                val rowSetKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    J1.c_2.s(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                k0.d_2.X(composerImpl, rowMaterializedModifier, W0.j_2.d)
                app.navbar.ImageComposables.ThemedImage(
                    androidx.compose.foundation.layout.c_2.c, item.a, null, false, ContentScale.g, false, null, null,
                    composerImpl, 24582, 236
                )
                // Closes the row node opened by Z() in this iteration; every iteration must open
                // and close exactly one node.
                composerImpl.p(true)
            }
            val scope: m0_2? = A1.a_2.p(composerImpl, false, true)
            if (scope != null) {
                scope.d = Yd.t_2(items, onItemClicked, changed, 1)
            }
        }

        /**
         * Packs start into the high 32 bits and endExclusive into the low 32, so createRange(3, 7)
         * is 3 shl 32 plus 7, which is 12884901895. Negative values throw
         * IllegalArgumentException, with the message built only on failure. The order of start and
         * end is not checked.
         */
        @JvmStatic
        fun createRange(start: Int, endExclusive: Int): Long {
            require(start >= 0, { "start cannot be negative. [start: $start, end: $endExclusive]" })
            require(endExclusive >= 0, { "end cannot be negative. [start: $start, end: $endExclusive]" })
            // Adding is the same as a bitwise OR here, because the shifted start has zero low bits
            // and a non-negative Int fits in 31 bits.
            return (start.toLong() shl 32) + endExclusive.toLong()
        }

        /**
         * Removes only spans of the same class that exactly cover start to end with
         * SPAN_EXCLUSIVE_EXCLUSIVE flags, then sets the new span. An existing span at 2..5 is
         * replaced by a new one at 2..5, while one at 2..6 or with other flags stays beside it.
         */
        @JvmStatic
        fun applySpan(
            builder: SpannableStringBuilder,
            span: Any,
            start: Int,
            end: Int
        ) {
            val spans = builder.getSpans(start, end, span.javaClass)
            for (oldSpan in spans) {
                if (builder.getSpanStart(oldSpan) == start &&
                    builder.getSpanEnd(oldSpan) == end &&
                    builder.getSpanFlags(oldSpan) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(oldSpan)
                }
            }
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * A future that has already finished is read at once; its ExecutionException is unwrapped
         * to the cause, and a null cause throws NullPointerException. Otherwise the coroutine
         * suspends, a k4.k_2 listener is registered with executor x1.m.INSTANCE, and an ni.m over
         * the future is run on cancellation.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> awaitFuture(future: W8.c_2_<T>): T {
            try {
                if (future.isDone) {
                    return x1.h_2.g(future) as T
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            return suspendCancellableCoroutine { cont ->
                future.a(k4.k_2(future, cont, 1), x1.m.INSTANCE)
                cont.invokeOnCancellation(ni.m(future, 18))
            }
        }

        /**
         * Unpacks the range with createRange's layout, clamps both ends to 0..length and repacks
         * only if one moved. With length 5, a range of (3, 9) becomes (3, 5), and an in-bounds
         * range returns the same Long.
         */
        @JvmStatic
        fun coerceRange(length: Int, range: Long): Long {
            val rangeStart = (range shr 32).toInt()
            val start = rangeStart.coerceIn(0, length)
            // The low 32 bits go through toInt, which sign-extends, so a stored end above
            // Int.MAX_VALUE reads as negative and clamps to 0.
            val rangeEnd = (range and 0xffffffffL).toInt()
            val end = rangeEnd.coerceIn(0, length)
            return if (start == rangeStart && end == rangeEnd) range else createRange(
                start,
                end
            )
        }

        /**
         * The mapping follows the declaration order of Variance by ordinal, so 0 is INV, 1 is IN
         * and 2 is OUT; any other ordinal throws Eh.p_2(0).
         */
        @JvmStatic
        fun Variance.toProjectionKind(): TypeVariance = when (ordinal) {
            0 -> TypeVariance.INV
            1 -> TypeVariance.IN
            2 -> TypeVariance.OUT
            else -> throw Eh.p_2(0)
        }

        /**
         * Reads a version header and then a package proto from the stream, closes it through use,
         * and only afterwards builds the Ti.d_2 fragment. An unsupported version throws
         * UnsupportedOperationException naming both versions.
         */
        @JvmStatic
        fun loadBuiltInsPackage(
            fqName: FqName,
            storageManager: StorageManager,
            module: ModuleDescriptor,
            inputStream: InputStream
        ): BuiltInsPackageFragmentImpl {
            val (version, proto) = inputStream.use { stream ->
                val version = Z5.b_2.G(stream)
                val builtinsVersion = Bi.a_2.f
                // If the file's b is 0, the supported version's b must also be 0 and c must match
                // exactly; otherwise b must be equal and the file's c must not exceed the
                // supported c. With a supported b=1, c=4, a file with b=1, c=2 passes, while c=5
                // or b=2 is rejected.
                val isCompatible = if (version.b == 0) {
                    builtinsVersion.b == 0 && version.c == builtinsVersion.c
                } else {
                    version.b == builtinsVersion.b && version.c <= builtinsVersion.c
                }
                val proto = if (isCompatible) {
                    val extensionRegistry = Gi.h_2()
                    // The registry goes through Bi.b_2.a before the parser receives it.
                    Bi.b_2.a(extensionRegistry)
                    val parser = Ai.E_2_.k
                    val codedInput = Gi.f_2(stream)
                    val message = parser.a(codedInput, extensionRegistry) as MessageLite
                    try {
                        // A parse error raised here gets the partly parsed message attached to the
                        // exception before it is rethrown.
                        codedInput.a(0)
                    } catch (e: InvalidProtocolBufferException) {
                        e.a = message
                        throw e
                    }
                    // When message.b() is false, an InvalidProtocolBufferException carrying the
                    // message is thrown, using text from A5.a_2().
                    if (!message.b()) {
                        val cause: Throwable = A5.a_2()
                        val exception = InvalidProtocolBufferException(cause.message)
                        exception.a = message
                        throw exception
                    }
                    // Throws ClassCastException if the parser returned any type other than a
                    // PackageFragment.
                    message as ProtoBuf.PackageFragment
                } else {
                    null
                }
                version to proto
            }

            // proto is null only on the incompatible branch above, so the version is the only
            // thing reported here.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: " +
                            "expected ${Bi.a_2.f}, actual $version. " +
                            "Please update Kotlin"
                )
            }

            return Ti.d_2(
                fqName,
                storageManager,
                module,
                proto,
                version
            )
        }

        /**
         * Wraps delegate for instrumentation, using file as the source passed to d_2.a, which may
         * be null.
         */
        @JvmStatic
        fun instrumentedFileStream(
            file: File?,
            delegate: FileInputStream
        ): io.sentry.instrumentation.file.d_2 {
            val inputStream = io.sentry.instrumentation.file.d_2.a(file, delegate)
            return io.sentry.instrumentation.file.d_2(inputStream)
        }

        @JvmStatic
        fun instrumentedFileStreamWithDescriptor(
            delegate: FileInputStream,
            fileDescriptor: FileDescriptor
        ): io.sentry.instrumentation.file.d_2 {
            // The flag io.sentry.util.f_2.a decides which of two current-span lookups is used;
            // when no span exists the child span is null too, and the wrapper still gets built.
            val span = if (io.sentry.util.f_2.a) {
                io.sentry.P0_2.b().q()
            } else {
                io.sentry.P0_2.b().a()
            }
            // The child span is created with the operation name "file.read".
            val childSpan = span?.h("file.read")
            val options = io.sentry.P0_2.b().getOptions()
            val delegate2 = s4.i_2(null, childSpan, delegate, options, 18)
            return io.sentry.instrumentation.file.d_2(delegate2, fileDescriptor)
        }

        @JvmStatic
        fun instrumentedFileStreamByPath(
            delegate: FileInputStream,
            path: String?
        ): io.sentry.instrumentation.file.d_2 {
            // A null path becomes a null File, so the result matches instrumentedFileStream(null,
            // delegate).
            val inputStream =
                io.sentry.instrumentation.file.d_2.a(
                    if (path != null) {
                        File(path)
                    } else {
                        null
                    },
                    delegate
                )
            return io.sentry.instrumentation.file.d_2(inputStream)
        }

        /**
         * On API 28 and newer the handler comes from O1.a_2.a. Older levels reflectively call the
         * Handler(Looper, Callback, boolean) constructor with a null callback and true; a missing,
         * inaccessible or uninstantiable constructor is logged and replaced by a plain
         * Handler(looper).
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return O1.a_2.a(looper)
            }

            return try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                s4.f_2.q0("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                s4.f_2.q0("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                s4.f_2.q0("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure thrown inside the constructor is rethrown as-is when it is a
                // RuntimeException or an Error, and any checked cause is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Keeps only the last path segment, so "store/items/42" gives "42". Input with no path
         * segments, such as an empty string, is logged and returned unchanged.
         */
        @JvmStatic
        fun parseStorefrontId(storefrontId: String): String {
            val pathSegments = Uri.parse(storefrontId).pathSegments
            val lastSegment = pathSegments.lastOrNull()
            if (lastSegment == null) {
                Timber.e("Failed to parse storefront id: $storefrontId")
                return storefrontId
            }
            return lastSegment
        }

        @JvmStatic
        val ci.g_2.bindingsCount: Int
            get() = b().size

        /**
         * Fails with M2.r_2 when the app id is blank and with IllegalArgumentException when either
         * handler is missing or, through as?, has the wrong type. It then adds interceptors to h
         * in a fixed order that depends on two config flags.
         */
        @JvmStatic
        @Throws(M2.r_2::class)
        fun buildDataRequest(
            uri: Uri,
            sdkInstance: w_2,
            networkDataEncryptionKey: C0.x_2,
            interceptorRequestHandlers: Map<String, Any?>,
            shouldIncludeUaAndSdkHeaders: Boolean
        ): gb.e_2 {
            val method = gb.f_2.POST
            if (sdkInstance.b.a.isBlank()) throw M2.r_2("App ID has not been set")
            val authorizationHandler =
                interceptorRequestHandlers["AuthorizationInterceptorRequestHandler"] as? ua.c_2
            val authorityHandler =
                interceptorRequestHandlers["AuthorityInterceptorRequestHandler"] as? gb.b_2
            if (authorizationHandler == null || authorityHandler == null) {
                throw IllegalArgumentException("Required interceptor request handler not available")
            }
            val dataRequest = gb.e_2(uri, method)
            val config = sdkInstance.b
            dataRequest.a("MOE-APPKEY", config.a)
            // Flag l.b.a adds the authorization entries with 0 and then 1, and flag l.a.a adds
            // c_2(1) between them and c_2(0) at the end. With both flags false, the list is
            // c_2(2), the authority entry and b_2(); with both true, it has seven entries.
            if (config.l.b.a) dataRequest.h.add(ib.a_2(authorizationHandler, 0))
            if (config.l.a.a) dataRequest.h.add(ib.c_2(1))
            if (config.l.b.a) dataRequest.h.add(ib.a_2(authorizationHandler, 1))
            dataRequest.h.add(ib.c_2(2))
            dataRequest.h.add(ib.a_2(authorityHandler))

            // Added unconditionally, after the authority entry and before the optional c_2(0).
            dataRequest.h.add(ib.b_2())

            if (config.l.a.a) {
                dataRequest.h.add(ib.c_2(0))
            }

            // Both values are stored on the request unchanged.
            dataRequest.i = networkDataEncryptionKey
            dataRequest.k = shouldIncludeUaAndSdkHeaders
            return dataRequest
        }

        /**
         * Returns an https builder whose host depends only on the ordinal of the data center, in
         * the range 0 to 6; any other ordinal throws Eh.p_2(0). No path is added, so callers
         * append their own.
         */
        @JvmStatic
        fun buildBaseUri(sdkInstance: w_2): Uri.Builder {
            val builder = Uri.Builder().scheme("https")
            val config = sdkInstance.b
            val dataCenter = config.b
            F7.h_2.p0(config.n.a)
            val host = when (dataCenter.ordinal) {
                0 -> "sdk-01.moengage.com"
                1 -> "sdk-02.moengage.com"
                2 -> "sdk-03.moengage.com"
                3 -> "sdk-04.moengage.com"
                4 -> "sdk-05.moengage.com"
                5 -> "sdk-06.moengage.com"
                6 -> "sdk-100.moengage.com"
                else -> throw Eh.p_2(0)
            }
            return builder.encodedAuthority(host)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildDeviceInfo(
            sdkInstance: w_2,
            context: Context
        ): t7.k_2 {
            // Each value is added as text under a fixed key. The device info is computed once
            // through F7.h_2.X, stored in Ga.a_2.e and reused by later calls, and optional keys
            // depend on values in storage.
            val osCredential = t7.k_2()
            val crudInstance = ra.i_2.i(sdkInstance, context)
            // Read once and used for both device_ts and the timezone offset, so the two describe
            // the same instant; TimeZone.getOffset returns milliseconds including daylight saving,
            // so UTC+5:30 gives 19800000.
            val deviceTime = System.currentTimeMillis()
            val deviceInfo = Ga.a_2.e
                ?: F7.h_2.X(context).also {
                    Ga.a_2.e = it
                }
            osCredential.c("os", deviceInfo.a)
            osCredential.c("app_id", sdkInstance.b.a)
            osCredential.c("sdk_ver", F7.h_2.Z().toString())
            val storage = crudInstance.b
            osCredential.c("unique_id", storage.l())
            osCredential.c("device_ts", deviceTime.toString())
            osCredential.c(
                "device_tz_offset",
                TimeZone.getDefault().getOffset(deviceTime).toString()
            )
            osCredential.c(
                "app_ver",
                Ga.a_2.a(context).b.toString()
            )
            // Added only when deviceInfo.b is non-null.
            deviceInfo.b?.let { osCredential.c("moe_os_type", it) }
            // The version name and advertising id are added only when storage.q().a is false, and
            // the id additionally needs storage.p().c.
            if (!storage.q().a) {
                osCredential.c(
                    "app_version_name",
                    Ga.a_2.a(context).a
                )
                if (storage.p().c) {
                    // The stored id is used first; only when it is blank is sa.b_2.a queried, and
                    // a blank final value is left out.
                    var gaid = storage.r()
                    if (gaid.isBlank()) {
                        val advertisingInfo = sa.b_2.a(context)
                        if (advertisingInfo != null) {
                            gaid = advertisingInfo.a
                        }
                    }
                    if (!gaid.isBlank()) osCredential.c("moe_gaid", gaid)
                }
            }
            // storage.b must be an Sa.a_2 or the cast throws; both a missing entry and a null read
            // give "FCM".
            val pushService = (storage.b as Sa.a_2).a.getString("push_service", "FCM")
            osCredential.c("moe_push_ser", pushService ?: "FCM")
            return osCredential
        }
    }
}
