/*
 * Collects unrelated helpers in the companion object of an abstract class: ViewModel lookup, a
 * lazily built check-circle icon, Kotlin reflection support for unboxing inline and multi-field
 * value classes, bit readers over ParsableBitArray, text-style default resolution, Compose
 * modifiers and product UI composables. The reflection helpers feed one another: unboxIfNeeded
 * goes through getReceiverType, getErasedJavaClass and findUnboxMethod, and wrapCallerIfNeeded
 * reuses getReceiverType. skipSegmentData calls readBitsWithEscape on the same ParsableBitArray,
 * so that helper's result sets how many entries it goes through. Mutable state lives in the cached
 * icon field and in two lazily created singleton fields on other classes. The composables hold
 * only Compose-remembered state and forward callbacks.
 */
package app.ui.support2

import analytics.AnalyticsRepository
import android.content.Context
import android.os.Build
import android.os.UserManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.core2.StoreLocationManager
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.model.theme.plp.AnimateCtaButtonType
import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.startscreen.ButtonAxis
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VSubModule
import common.ThemedImage
import app.ui.support.LabelText as ThemedLabel
import common.ThemedText
import common.VideoPlayer
import app.ui.support.parseColor
import components.AddToBasketButton
import modifiers.conditional
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.LocaleSharedPreferences
import currency.CurrencyHandler
import fonts.Typefaces
import app.ui.home.ComposeNavContent as HomepageNavBarContent
import layouts.LoyaltyPointsLabel
import locals.LocalAppConfig
import androidx.media3.datasource.cache.CacheDataSource
import modules.ModuleView
import modules.isUnspecifiedTextUnit
import app.prefs.ScreenOrigin
import productcard.ProductCard
import productcell.HorizontalProductCard
import productcell.VerticalProductCard
import productinfo.ProductAttributes
import productinfo.ProductHeader
import productinfo.ProductPrice
import productinfo.ProductStock
import productinfo.QuantityPicker
import startscreen.StartScreenItem
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.util.Locale
import kotlin.reflect.KClass
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.media3.common.util.ParsableBitArray
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

/**
 * Declares six abstract members for mode, active and enabled flags, visibility, expansion and
 * selection. All the other code sits in the companion object and is called without an instance.
 */
abstract class UiHelpers {
    abstract fun setMode(mode: Int)

    abstract fun isActive(): Boolean

    abstract fun isEnabled(): Boolean

    abstract fun setVisible(visible: Boolean)

    abstract fun setExpanded(expanded: Boolean)

    abstract fun setSelectedIndex(index: Int)

    companion object {

        // Picks a provider in priority order: an explicit factory with the given extras, then the
        // owner's default factory with the given extras, then ViewModelProvider(owner). Without a
        // key, the lookup key is built the way ViewModelProvider builds its default key, so a
        // model fetched here and one fetched with plain get(modelClass) share a store slot and an
        // instance. A caller key names its own slot, so two different keys give two instances of
        // the same class.
        fun <VM : ViewModel> createViewModel(
            owner: ViewModelStoreOwner,
            modelClass: KClass<VM>,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras
        ): VM {
            val factory1 = if (factory != null) {
                ViewModelProvider(
                    owner.viewModelStore,
                    factory,
                    extras
                )
            } else if (owner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    owner.viewModelStore,
                    owner.defaultViewModelProviderFactory,
                    extras
                )
            } else {
                // Falls back to the owner's default factory and default creation extras
                ViewModelProvider(owner)
            }

            val viewModel = if (key != null) {
                factory1[key, modelClass]
            } else {
                val canonicalName = modelClass.qualifiedName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                } else {
                    // Example: for a class a.b.CartViewModel the key becomes
                    // androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.CartViewModel.
                    val className1 = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
                    factory1[className1, modelClass]
                }
            }
            return viewModel
        }

        // Covers the common case of no key and no custom factory, so the owner's default factory,
        // when it has one, and the default key are used.
        @Composable
        fun <VM : ViewModel> obtainViewModel(
            modelClass: KClass<VM>,
            owner: ViewModelStoreOwner,
            extras: CreationExtras
        ): VM = createViewModel(owner, modelClass, null, null, extras)

        // Entry point for a Java Class; it converts with .kotlin and otherwise keeps
        // createViewModel's key and factory precedence.
        @Composable
        fun <VM : ViewModel> obtainJavaViewModel(
            modelClass: Class<VM>,
            owner: ViewModelStoreOwner,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras
        ): VM = createViewModel(owner, modelClass.kotlin, key, factory, extras)

        // Cache read by getCheckCircleIcon, null until the first call. Because it is a public var,
        // setting it to null makes the next call build the icon again.
        @JvmField var checkCircleIcon: ImageVector? = null

        // Builds the 24 by 24 filled check-circle vector on the first call and returns the cached
        // instance afterwards. The first closed subpath traces a circle of radius 10 centred at
        // (12, 12), starting at the top point (12, 2). The second subpath draws the tick, with its
        // lower corner at (10, 17). Both are filled with solid black.
        fun getCheckCircleIcon(): ImageVector {
            val cachedIcon = checkCircleIcon
            if (cachedIcon != null) {
                return cachedIcon
            }

            val newIcon = androidx.compose.ui.graphics.vector.ImageVector.Builder(
                name = "Filled.CheckCircle",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12.0f, 2.0f)
                    curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    close()
                    moveTo(10.0f, 17.0f)
                    lineToRelative(-5.0f, -5.0f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(10.0f, 14.17f)
                    lineToRelative(7.59f, -7.59f)
                    lineTo(19.0f, 8.0f)
                    lineToRelative(-9.0f, 9.0f)
                    close()
                }
            }.build()

            // The icon is stored before it is returned, so every later call takes the early return
            // above.
            checkCircleIcon = newIcon
            return newIcon
        }

        // Extension receiver type, else the dispatch receiver type (constructors) or the containing class type
        fun getReceiverType(descriptor: CallableMemberDescriptor): KotlinType? {
            val extensionReceiver = descriptor.R()
            val dispatchReceiver = descriptor.O()
            // The extension receiver is checked first, so an extension declared as a class member
            // reports the extension type rather than the class.
            if (extensionReceiver != null) {
                return extensionReceiver.type
            }
            if (dispatchReceiver != null) {
                // Constructors take their dispatch receiver's type directly. Other members fall
                // back to containingClass.j() and give null when their container is not a
                // ClassDescriptor.
                if (descriptor is ConstructorDescriptor) {
                    return dispatchReceiver.type
                }
                val containingClass = descriptor.g_3() as? ClassDescriptor
                if (containingClass != null) {
                    return containingClass.j()
                }
            }
            return null
        }

        // getDeclaredMethod looks only at methods declared on inlineClass itself and not at
        // inherited ones. The descriptor only names the caller in the error message.
        fun findUnboxMethod(inlineClass: Class<*>, descriptor: CallableMemberDescriptor): Method {
            return try {
                inlineClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw bi.t0("No unbox method found in inline class: $inlineClass (calling $descriptor)")
            }
        }

        // Returns one reflective method per flattened property, in the order that
        // getMultiFieldPropertyNames gives, or null when that returns null. Example: names [a,
        // b-x] become unbox-impl-a and unbox-impl-b-x. getDeclaredMethod throws
        // NoSuchMethodException for any name the class lacks. The !! turns a missing Java class
        // into a NullPointerException.
        fun getMultiFieldUnboxMethods(type: SimpleType): ArrayList<Method>? {
            val propertyNames = getMultiFieldPropertyNames(type) ?: return null
            val methodNames = propertyNames.mapTo(ArrayList(propertyNames.size)) { "unbox-impl-$it" }
            val javaClass = bi.A0_2.k(type.r().f() as ClassDescriptor)!!
            return methodNames.mapTo(ArrayList(methodNames.size)) { javaClass.getDeclaredMethod(it) }
        }

        // Flattened property names of a multi-field value class, nested names joined with '-'
        fun getMultiFieldPropertyNames(type: SimpleType): ArrayList<String>? {
            // A null here tells the recursive call below to treat that field as a leaf and use its
            // own name.
            if (!Ii.h_2.g(type)) {
                return null
            }
            val descriptor = type.r().f() as ClassDescriptor
            // A type that passes the check above must have a MultiFieldValueClassRepresentation<SimpleType> representation, or the !!
            // throws.
            val representation = (descriptor.Y() as? MultiFieldValueClassRepresentation<SimpleType>)!!
            val result = ArrayList<String>()
            // Example: fields p and q, where q has fields x and y and is itself such a class, give
            // [p, q-x, q-y]. Deeper nesting keeps joining, as in q-r-x. The order follows
            // representation.a.
            for (pair in representation.a) {
                val name = pair.first
                val nestedNames = getMultiFieldPropertyNames(pair.second)
                val names = if (nestedNames != null) {
                    nestedNames.map { "${name.c()}-$it" }
                } else {
                    listOf(name.c())
                }
                result.addAll(names)
            }
            return result
        }

        // Wraps the index into the list by modulo: index 7 on a 3-element list gives element 1.
        // Index 0 and an empty list both map to 0, so an empty list gives null instead of dividing
        // by zero. A negative index keeps its sign under %, so -1 on size 3 stays -1, and
        // getOrNull then returns null.
        fun <T> getCyclic(index: Int, list: List<T>): T? {
            return list.getOrNull(if (index != 0 && list.size != 0) index % list.size else 0)
        }

        // This takes the first supertype whose classifier is a class or enum class, skipping those
        // matched by ei.h_2.w. When that class's n0() is not a LazyJavaStaticClassScope, the search climbs further.
        // The result is null when no such supertype exists.
        fun findSuperClassMemberScope(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
            var superClass: ClassDescriptor? = null
            for (supertype in descriptor.j().r().g()) {
                if (ei.h_2.w(supertype)) {
                    continue
                }
                val classifier = supertype.r().f()
                if (Ii.d_2.n(classifier, ClassKind.CLASS) || Ii.d_2.n(classifier, ClassKind.ENUM_CLASS)) {
                    superClass = classifier as ClassDescriptor
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            // as? gives null for any other scope type, and the elvis then recurses from superClass
            // rather than from descriptor, so each call climbs exactly one class level.
            return superClass.n0() as? LazyJavaStaticClassScope ?: findSuperClassMemberScope(superClass)
        }

        // Converts through Compose's Key factory, which takes the Android key code.
        fun getKeyId(event: KeyEvent): Key = Key(event.keyCode)

        // Maps the Android action to a small code: down gives 2, up gives 1, and any other action,
        // such as ACTION_MULTIPLE, gives 0.
        fun getKeyActionState(event: KeyEvent): Int {
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    2
                }
                KeyEvent.ACTION_UP -> {
                    1
                }

                else -> {0}
            }
        }

        // Lazily creates the shared z.b_2 in its static field c. The first check skips locking
        // once the instance exists. The second check, inside the lock on the class object, stops
        // two threads that both saw null from each creating one.
        fun getInstance(): z.b_2 {
            if (z.b_2.c != null) {
                return z.b_2.c
            }
            synchronized(z.b_2::class.java) {
                if (z.b_2.c == null) {
                    z.b_2.c = z.b_2()
                }
            }
            return z.b_2.c
        }

        // Uses the same double-checked pattern as getInstance, for z.a_2 stored in b and
        // constructed with 0, with its own class object as the monitor.
        fun getDefaultInstance(): z.a_2 {
            if (z.a_2.b != null) {
                return z.a_2.b
            }
            synchronized(z.a_2::class.java) {
                if (z.a_2.b == null) {
                    z.a_2.b = z.a_2(0)
                }
            }
            return z.a_2.b
        }

        // If getSystemService returns null, the !! throws NullPointerException instead of
        // producing a Boolean.
        fun isUserUnlocked(context: Context): Boolean =
            context.getSystemService(UserManager::class.java)!!.isUserUnlocked

        fun toLowerCaseEnglish(inputString: String?): String =
            inputString?.lowercase(Locale.ENGLISH) ?: ""

        // Lowercases first, then strips every leading and trailing character whose code is at most
        // that of a space, which covers spaces, tabs and newlines. Example: "  Hello\n" becomes
        // "hello", and null becomes "".
        fun normalizeString(inputString: String?): String =
            toLowerCaseEnglish(inputString).trim { it.code <= ' '.code }

        fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Reads a value in up to three escaped steps; an all-ones field continues into the next one
        fun readBitsWithEscape(data: ParsableBitArray, i1: Int, i2: Int, i3: Int): Int {
            // The condition handed to E2.b_2.d is that no width exceeds 31, which keeps 1 shl
            // width within Int's positive range. The masks below are the all-ones values for the
            // first two widths, so i1 = 5 gives 31 and i2 = 8 gives 255.
            E2.b_2.d(Math.max(Math.max(i1, i2), i3) <= 31)
            val maxFirst = (1 shl i1) - 1
            val maxSecond = (1 shl i2) - 1
            O5.c_2.y(O5.c_2.y(maxFirst, maxSecond), 1 shl i3)
            // Each step returns -1 when data.b() is below the width about to be taken, so -1
            // signals a short input. skipSegmentData adds 1 to the result, which turns that -1
            // into a count of 0.
            if (data.b() < i1) {
                return -1
            }
            var value = data.i(i1)
            // Worked trace with widths 5, 8 and 16: a first read of 20 returns 20. A first read of
            // 31 adds a second read, say 40, giving 71. If that second read is 255, a third read
            // is added as well, so a third read of 1000 gives 31 + 255 + 1000 = 1286.
            if (value == maxFirst) {
                if (data.b() < i2) {
                    return -1
                }
                val second = data.i(i2)
                value += second
                if (second == maxSecond) {
                    if (data.b() < i3) {
                        return -1
                    }
                    value += data.i(i3)
                }
            }
            return value
        }

        // Returns a new TextStyle in which unset span and paragraph attributes are replaced by
        // concrete defaults; spanStyle.o, paragraphStyle.e, paragraphStyle.f and style.c pass
        // through unchanged. Nullable attributes use ?:, unit values are tested with
        // isUnspecifiedTextUnit, and inline-class values are compared with sentinel values. Only
        // textDirection depends on the layout direction passed in.
        fun resolveTextStyleDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            val spanStyle = style.a
            // When the foreground equals q1.l.a, the replacement comes from calling f1.B_2.a at
            // the time of the call rather than from a stored constant.
            val textForeground = if (spanStyle.a == q1.l.a) f1.B_2.a.invoke() else spanStyle.a
            val fontSize = if (isUnspecifiedTextUnit(spanStyle.b)) f1.C_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: FontWeight.h
            // A missing font style falls back to 0 and a missing synthesis to 1, each wrapped back
            // into its own type.
            val fontStyle = FontStyle(spanStyle.d?.a ?: 0)
            val fontSynthesis = k1.w_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: FontFamily.a
            val fontFeatureSettings = spanStyle.g ?: ""
            var letterSpacing = spanStyle.h
            if (isUnspecifiedTextUnit(letterSpacing)) {
                letterSpacing = f1.C_2.b
            }
            val baselineShift = BaselineShift(spanStyle.i?.a ?: 0.0f)
            val geometricTransform = spanStyle.j ?: TextGeometricTransform.c
            val localeList = spanStyle.k ?: m1.c_2.a.h()
            // The background is held as a Long; only the exact value 16L is swapped for f1.C_2.c,
            // and every other value is kept.
            val background = if (spanStyle.l_2 == 16L) f1.C_2.c else spanStyle.l_2
            val textDecoration = spanStyle.m_2 ?: TextDecoration.b
            val shadow = spanStyle.n ?: Shadow.d
            val drawStyle = spanStyle.p ?: G0.h_2.a
            val resolvedSpanStyle = f1.A_2(
                textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList,
                background, textDecoration, shadow, spanStyle.o, drawStyle
            )

            val paragraphStyle = style.b
            val textAlign = if (TextAlign.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            // Two paragraph direction values are resolved against the layout. A value of 3 gives 4
            // for Ltr and 5 for Rtl, and Int.MIN_VALUE gives 1 for Ltr and 2 for Rtl. Any other
            // value is kept. Example: Int.MIN_VALUE under Rtl resolves to 2.
            val textDirection = if (TextDirection.a(paragraphStyle.b, 3)) {
                when (direction) {
                    LayoutDirection.Ltr -> 4
                    LayoutDirection.Rtl -> 5
                }
            } else if (TextDirection.a(paragraphStyle.b, Int.MIN_VALUE)) {
                when (direction) {
                    LayoutDirection.Ltr -> 1
                    LayoutDirection.Rtl -> 2
                }
            } else {
                paragraphStyle.b
            }
            val lineHeight = if (isUnspecifiedTextUnit(paragraphStyle.c)) f1.s.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: TextIndent.c
            // Line break treats 0 as its unset value, while text align and hyphens compare against
            // Int.MIN_VALUE, so these checks are not interchangeable.
            val lineBreak = if (paragraphStyle.g == 0) LineBreak.b else paragraphStyle.g
            val hyphens = if (Hyphens.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: TextMotion.c
            val resolvedParagraphStyle = f1.r_2(
                textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
                lineBreak, hyphens, textMotion
            )
            return f1.J_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        // Combines clipping, an overscroll effect and scrollable into one modifier. The same
        // overscrollEffect instance goes both to then(effectModifier) and to scrollable, so the
        // effect being drawn is the one that receives the scroll deltas. Clipping along the
        // orientation comes first in the chain.
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun Modifier.scrollableWithOverscroll(
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: MutableInteractionSource?,
            bringIntoViewSpec: BringIntoViewSpec? = null
        ): Modifier {
            val overscrollEffect = ScrollableDefaults.overscrollEffect()
            return this
                .clipScrollableContainer(orientation)
                .then(overscrollEffect.effectModifier)
                .scrollable(
                    state,
                    orientation,
                    overscrollEffect,
                    enabled,
                    // Horizontal scrolling is mirrored in right-to-left layouts
                    if (LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
                        // Example: vertical with reverseDirection false passes true, and
                        // horizontal under Ltr with false also passes true. Horizontal under Rtl
                        // with false passes false.
                        reverseDirection
                    } else {
                        !reverseDirection
                    },
                    flingBehavior,
                    interactionSource,
                    bringIntoViewSpec
                )
        }

        // Calls t with 3 and then 8, then takes both flags from h() before either optional part,
        // so the two flags come before both optional fields. The first flag gates t(5) and the
        // second gates t(6). Nothing is returned; the only result is what these calls do to data.
        fun skipHeaderBits(data: ParsableBitArray) {
            data.t(3)
            data.t(8)
            val hasFirstField = data.h()
            val hasSecondField = data.h()
            if (hasFirstField) {
                data.t(5)
            }
            if (hasSecondField) {
                data.t(6)
            }
        }

        // A 2-wide layout type selects the path. Type 0 calls t(6) and stops. Types 1 and 2 take
        // an entry count from readBitsWithEscape(5, 8, 16) plus 1. Type 3 reads the count and then
        // does nothing further.
        fun skipSegmentData(data: ParsableBitArray) {
            val layoutType = data.i(2)
            if (layoutType == 0) {
                data.t(6)
                return
            }
            // If readBitsWithEscape returns -1 because data ran short, count is 0, so type 1 calls
            // t(0) and the type 2 loop does not run. Example: an escaped value of 4 gives 5
            // entries, and type 1 then calls t(35).
            val count = readBitsWithEscape(data, 5, 8, 16) + 1
            if (layoutType == 1) {
                data.t(count * 7)
            } else if (layoutType == 2) {
                // This flag sets precision. With it, the step is 1 and the widths are 7 and 8;
                // without it, the step is 5 and the widths are 5 and 6. Example: without the flag,
                // a read of 36 from the 6-wide field gives an angle of 180.
                val highPrecision = data.h()
                val angleStep = if (highPrecision) 1 else 5
                val firstAngleBits = if (highPrecision) 7 else 5
                val secondAngleBits = if (highPrecision) 8 else 6
                var index = 0
                while (index < count) {
                    val angle: Int
                    // When this flag is set, a 7-wide t call replaces the whole angle block and
                    // angle stays 0, so the pairing check below cannot apply.
                    if (data.h()) {
                        data.t(7)
                        angle = 0
                    } else {
                        // The && short-circuits, so the first-angle field is read only when the
                        // 2-wide read is 3. The extra s() call needs that read to be 3 and the
                        // scaled first angle to be non-zero.
                        if (data.i(2) == 3 && data.i(firstAngleBits) * angleStep != 0) {
                            data.s()
                        }
                        angle = data.i(secondAngleBits) * angleStep
                        if (angle != 0 && angle != 180) {
                            data.s()
                        }
                        data.s()
                    }
                    // A paired entry consumes the next slot as well
                    if (angle != 0 && angle != 180 && data.h()) {
                        // Example: with count 3 and a pairing at entry 0, index goes 0 to 2 to 3,
                        // so only two loop passes run.
                        index++
                    }
                    index++
                }
            }
        }

        // Looks e up in qi.p_2.d first and calls hi.q_2.f only when that lookup yields null, so a
        // visibility present there never reaches the fallback.
        fun toDescriptorVisibility2(e: Visibility): DescriptorVisibility {
            return qi.p_2.d.get(e) ?: hi.q_2.f(e)
        }

        // Returns the Java class to unbox with, or null when no unboxing applies; unboxIfNeeded
        // treats null as leaving the value unchanged. Null comes from getJavaClassForDescriptor,
        // from Ii.h_2.h, or from the underlying type passing Wi.b0_2.e or ei.h_2.E. The class is
        // returned when w fails Wi.b0_2.e, or when the underlying type fails both checks.
        fun getErasedJavaClass(w: KotlinType): Class<*>? {
            val javaClass = getJavaClassForDescriptor(w.r().f()) ?: return null
            if (!Wi.b0_2.e(w)) {
                return javaClass
            }
            val underlyingType = Ii.h_2.h(w) ?: return null
            if (!Wi.b0_2.e(underlyingType) && !ei.h_2.E(underlyingType)) {
                return javaClass
            }
            return null
        }

        // For a qualifying ClassDescriptor, a missing Java class is an error that reports the classId, not
        // a null. Every other input, null included, gives null.
        fun getJavaClassForDescriptor(l: DeclarationDescriptor?): Class<*>? {
            if (l is ClassDescriptor && Ii.h_2.b(l)) {
                return bi.A0_2.k(l)
                    ?: throw bi.t0("Class object for the class ${l.name} cannot be found (classId=${Mi.e_2.f(l)})")
            }
            return null
        }

        // Three early exits return value unchanged: a property descriptor passing Ii.h_2.d, a
        // missing receiver type, and a receiver type with no erased class. Otherwise unbox-impl is
        // looked up reflectively and invoked with value as its receiver. A null value then makes
        // Method.invoke throw NullPointerException, and a missing method throws the error built by
        // bi.t0.
        fun unboxIfNeeded(value: Any?, descriptor: CallableMemberDescriptor): Any? {
            if (descriptor is PropertyDescriptor && Ii.h_2.d(descriptor)) {
                return value
            }
            val receiverType = getReceiverType(descriptor) ?: return value
            val unboxClass = getErasedJavaClass(receiverType) ?: return value
            return findUnboxMethod(unboxClass, descriptor).invoke(value)
        }

        // Pairs new types with old parameters by position. zip stops at the shorter list, so
        // surplus entries on either side are dropped instead of causing an error. Each copy keeps
        // the old parameter's name, annotations and other settings, takes the new type, and
        // belongs to newOwner.
        fun copyValueParameters(
            newValueParameterTypes: List<KotlinType>,
            oldValueParameters: Collection<ValueParameterDescriptorImpl>,
            newOwner: FunctionDescriptor
        ): ArrayList<ValueParameterDescriptorImpl> {
            newValueParameterTypes.size
            oldValueParameters.size
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            val result = ArrayList<ValueParameterDescriptorImpl>(pairs.size)
            for ((type, parameter) in pairs) {
                // A vararg element type is computed from the new type only when the old
                // parameter's k is non-null; otherwise null fills that slot.
                val varargElementType = if (parameter.k != null) Mi.e_2.j(newOwner).e().f(type) else null
                result.add(
                    ValueParameterDescriptorImpl(
                        newOwner, null, parameter.g, parameter.annotations, parameter.name, type,
                        parameter.d1(), parameter.i, parameter.j, varargElementType, parameter.c()
                    )
                )
            }
            return result
        }

        // Builds the wrapper from what e_2.a assembles for file, stream and append.
        // traceFileOverwrite below does the same with append fixed to false and its arguments in
        // the other order.
        @Throws(FileNotFoundException::class)
        fun traceFileWrite(
            file: File,
            stream: FileOutputStream,
            append: Boolean
        ): io.sentry.instrumentation.file.e_2 {
            return io.sentry.instrumentation.file.e_2(
                io.sentry.instrumentation.file.e_2.a(file, stream, append)
            )
        }

        @Throws(FileNotFoundException::class)
        fun traceFileOverwrite(
            stream: FileOutputStream,
            file: File
        ): io.sentry.instrumentation.file.e_2 {
            return io.sentry.instrumentation.file.e_2(
                io.sentry.instrumentation.file.e_2.a(file, stream, false)
            )
        }

        // Takes scopes from one of two accessors depending on io.sentry.util.f_2.a, then calls
        // h("file.write") only when scopes is non-null; otherwise span stays null and the stream
        // is wrapped without one. The options come from a fresh io.sentry.P0_2.b() call rather
        // than from scopes.
        fun traceFileDescriptor(
            fos: FileOutputStream,
            fileDescriptor: FileDescriptor
        ): io.sentry.instrumentation.file.e_2 {
            val scopes = if (io.sentry.util.f_2.a) {
                io.sentry.P0_2.b().q()
            } else {
                io.sentry.P0_2.b().a()
            }

            val span = scopes?.h("file.write")
            val options = io.sentry.P0_2.b().options

            val sentryFileOutputStream = s4.n_2(null, span, fos, options, 18)

            return io.sentry.instrumentation.file.e_2(sentryFileOutputStream, fileDescriptor)
        }

        // Builds the Compose font resolver from a loader bound to context and an interceptor that
        // carries a weight adjustment. The adjustment is read only on API 31 and above; older
        // devices pass 0.
        @JvmStatic
        fun createFontResolver(
            context: Context
        ): FontFamily.Resolver {
            val fontLoader = D7.b_2(context, 1)
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) k1.A_2.a.a(context) else 0
            val resolveInterceptor = k1.c_2(weightAdjustment)
            return k1.p_2(fontLoader, resolveInterceptor)
        }

        // Wraps the caller when any parameter, receiver or the return type involves an inline class
        fun wrapCallerIfNeeded(caller: ci.g_2, descriptor: FunctionDescriptor, isDefault: Boolean): ci.g_2 {
            // The checks are chained with || from left to right, so later ones, including the
            // getReceiverType call, run only when earlier ones fail. When none holds, the same
            // caller object comes back.
            val needsWrapping = Ii.h_2.a(descriptor) ||
                descriptor.w0().any { Ii.h_2.f(it.type) } ||
                descriptor.J().any { Ii.h_2.f(it.type) } ||
                descriptor.returnType?.r()?.f()?.let { Ii.h_2.b(it) } == true ||
                getReceiverType(descriptor)?.let { Ii.h_2.f(it) } == true
            return if (needsWrapping) ci.C_2(caller, descriptor, isDefault) else caller
        }

        // Valid indices run from 0 to size - 1: on a 3-element list index 3 throws, and on an
        // empty list every index throws.
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        // Checks a half-open range, so toIndex may equal size: on a 3-element list (1, 3) and (3,
        // 3) pass, and (0, 0) passes even on an empty list. Order is checked first, so (2, 1)
        // throws IllegalArgumentException from require before the bounds checks, which throw
        // IndexOutOfBoundsException.
        fun checkRangeIndices(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            require(fromIndex <= toIndex) {
                "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        // Clips drawing by the given shape through a graphics layer.
        fun Modifier.clipToShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

        // Works like clipToShape without a shape argument, so graphicsLayer's default shape
        // decides the clip.
        fun Modifier.clipToBoundsLayer(): Modifier = graphicsLayer(clip = true)

        fun areEqual(first: Int, second: Int): Boolean = first == second

        // Wraps content so that content sees pinnableItem as its LocalPinnableContainer. The item
        // object is remembered per key and pinnedItemList, so a change in either creates a new
        // one, and the old one is disposed through b(). The index is set again on every
        // composition, because the same key can move to a new index.
        @Composable
        fun PinnableItem(
            key: Any?,
            index: Int,
            pinnedItemList: LazyLayoutPinnedItemList,
            content: @Composable () -> Unit
        ) {
            val pinnableItem = remember(key, pinnedItemList) { Q.F_2(key, pinnedItemList) }
            pinnableItem.c.g(index)
            val parent = LocalPinnableContainer.current
            // The read of f stays unobserved, so storing the new parent right after it does not
            // subscribe this scope to f or recompose it.
            Snapshot.withoutReadObservation {
                if (parent !== pinnableItem.f.value) {
                    pinnableItem.f.value = parent
                    // Move an existing pin over to the new parent container
                    if (pinnableItem.d.f() > 0) {
                        pinnableItem.e.value?.release()
                        pinnableItem.e.value = parent?.pin()
                    }
                }
            }
            DisposableEffect(pinnableItem) {
                onDispose { pinnableItem.b() }
            }
            CompositionLocalProvider(LocalPinnableContainer provides pinnableItem, content = content)
        }

        // Passes every argument unchanged to CtaButtonColumn.
        @Composable
        fun ProductCtaBar(
            modifier: Modifier,
            data: List<AnimatedCtaButton>?,
            state: ProductState?,
            onAddToWishlistClicked: (ProductState?) -> Unit,
            onAddToBagClicked: (ProductState?) -> Unit,
            onNotifyMeClicked: (ProductState?) -> Unit
        ) {
            CtaButtonColumn(
                modifier,
                data,
                state,
                onAddToWishlistClicked,
                onAddToBagClicked,
                onNotifyMeClicked
            )
        }

        // Lays out one button per entry in data inside a single row with 14 dp side padding and 20
        // dp bottom padding; a null list gives an empty row. Each button's text, width, background
        // and click target come from its entry. Every click passes the same state to the callback
        // chosen for its type.
        @Composable
        fun CtaButtonColumn(
            modifier: Modifier,
            data: List<AnimatedCtaButton>?,
            state: ProductState?,
            onAddToWishlistClicked: (ProductState?) -> Unit,
            onAddToBagClicked: (ProductState?) -> Unit,
            onNotifyMeClicked: (ProductState?) -> Unit
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, end = 14.dp, bottom = 20.dp)
            ) {
                if (data != null) {
                    data.forEachIndexed { index, button ->
                        var text = button.button?.text
                        // A themed text wins. Otherwise Cart uses a string resource with the
                        // literal word cart replaced by the config's basketTitle, Notify uses
                        // another resource, and any other type shows an empty string.
                        if (text == null) {
                            text = when (button.type) {
                                AnimateCtaButtonType.Cart -> {
                                    val title = stringResource(2131951656)
                                    // The cast throws ClassCastException when the provided app
                                    // config is not a VennConfig. A null basketTitle falls back to
                                    // cart, which leaves the title as it was.
                                    val basketTitle =
                                        (LocalAppConfig.current as VennConfig).config.basketTitle ?: "cart"
                                    title.replace("cart", basketTitle)
                                }
                                AnimateCtaButtonType.Notify -> stringResource(2131953226)
                                else -> ""
                            }
                        }
                        // The animation state belongs to the button's position in the loop, so
                        // reordering data moves animations between buttons. A null width animates
                        // to the full fraction 1f. A width of 0 collapses the button, and the
                        // spacing then animates to 0 so no gap is left behind.
                        val width by animateFloatAsState(
                            targetValue = button.width?.toFloat() ?: 1f,
                            label = ""
                        )
                        val spacing by animateDpAsState(
                            targetValue = if (width == 0.0f) 0.dp else 10.dp,
                            label = ""
                        )
                        // Every button except the last gets animated end padding, so the row has
                        // no trailing gap. The resulting modifier is passed to b_2.o together with
                        // the themed background colour and a rectangle shape.
                        val background = android.support.v4.media.session.b_2.o(
                            Modifier
                                .conditional(index != data.lastIndex, null) { padding(end = spacing) }
                                .fillMaxWidth(width),
                            button.button?.backgroundColor,
                            RectangleShape
                        )
                        Column(
                            modifier = io.sentry.config.a_2.M(background) {
                                // Cart goes to onAddToBagClicked and Notify to onNotifyMeClicked.
                                // Every other type, a null type included, goes to
                                // onAddToWishlistClicked.
                                when (button.type) {
                                    AnimateCtaButtonType.Cart -> onAddToBagClicked(state)
                                    AnimateCtaButtonType.Notify -> onNotifyMeClicked(state)
                                    else -> onAddToWishlistClicked(state)
                                }
                            },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Equal min and max pin the content row at exactly 50 dp tall.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 50.dp, max = 50.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The image slot appears only when the theme has an image, and a
                                // change from one non-null image to another cross-fades.
                                if (button.button?.image != null) {
                                    AnimatedContent(
                                        targetState = button.button?.image,
                                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                                        contentAlignment = Alignment.Center,
                                        label = ""
                                    ) { image ->
                                        ThemedImage(image)
                                    }
                                }
                                // The label cross-fades whenever text changes, for instance when
                                // the themed text or the button type switches.
                                AnimatedContent(
                                    targetState = text,
                                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                                    contentAlignment = Alignment.Center,
                                    label = ""
                                ) { targetText ->
                                    ThemedLabel(text = targetText, theme = button.button)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shows the message full width under the given theme. A null message shows the placeholder
        // text missing message.
        @Composable
        fun showErrorLabel(
            modifier: Modifier,
            theme: LabelTheme?,
            errorMessage: String?,
            errorMessageFooter: List<Any?>,
        ) {
            Column(modifier = modifier) {
                errorMessageFooter.isEmpty()

                // Error Message
                ThemedText(
                    modifier = Modifier.fillMaxWidth(),
                    text = errorMessage ?: "missing message",
                    theme = theme,
                    onClick = null
                )
            }
        }

        // HomepageNavBar is moved out to navbar/HomepageNavBar.kt.

        @Composable
        fun VSubModuleLayout(
            moduleConfig: ModuleConfig,
            index: Int,
            data: PageData,
            userInputData: UserInputData,
            typefaces: Typefaces,
            analyticsRepository: AnalyticsRepository,
            media3Cache: CacheDataSource.Factory,
            localeSharedPreferences: LocaleSharedPreferences,
            localeProvider: StoreLocationManager,
            currencyHandler: CurrencyHandler,
            localFormat: PriceFormatter,
            customer: Customer?,
            onProductCardClicked: (Any?) -> Unit,
            onAddToBagClicked: (Any?) -> Unit,
            onAddToWishlistClicked: (Any?) -> Unit,
            onSubscribeToRestockNotification: (Any?) -> Unit,
            onQuantityUpdated: (Any?, Any?) -> Unit,
            onGalleryImageClicked: (Any?, Any?, Any?, Any?) -> Unit,
            onOpenButtonLinkerClicked: (Any?) -> Unit,
            onOpenWebView: (Any?, Any?, Any?, Any?) -> Unit,
            onProductNoteUpdated: (Any?) -> Unit,
            onShareUrlClicked: () -> Unit,
            onOptionClickedAction: (Any?, Any?) -> Unit,
            goToShopPageWithoutTabBar: () -> Unit,
            onSearchBarSearch: (Any?) -> Unit,
            onOpenCheckout: (Any?) -> Unit,
            onClickInstagramPost: (Any?) -> Unit,
            onOpenCategory: (Any?) -> Unit,
            onOpenBlogPost: (Any?) -> Unit,
            onMinusPressed: () -> Unit,
            onPlusPressed: () -> Unit,
            onBuyNowClicked: () -> Unit,
            onSelectedVariation: (Any?) -> Unit,
            openNewProduct: (Any?) -> Unit,
            onSelectedSellingPlan: (Any?) -> Unit,
            onUpdateSubscriptionSelectorAmount: (Any?) -> Unit,
            onGetOverriddenProductState: (Any?, Any?) -> Any?
        ) {
            // A column's module (every nested ModuleView gets index 0); the columns' layout is moved out to SubModuleColumns.
            SubModuleColumns(moduleConfig) { config ->
                            ModuleView(
                                config,
                                0,
                                data,
                                userInputData,
                                typefaces = typefaces,
                                analyticsRepository = analyticsRepository,
                                media3Cache = media3Cache,
                                localeSharedPreferences = localeSharedPreferences,
                                localeProvider = localeProvider,
                                currencyHandler = currencyHandler,
                                localFormat = localFormat,
                                customer = customer,
                                onProductCardClicked = onProductCardClicked,
                                onAddToBagClicked = onAddToBagClicked,
                                onAddToWishlistClicked = onAddToWishlistClicked,
                                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                                onQuantityUpdated = onQuantityUpdated,
                                onGalleryImageClicked = onGalleryImageClicked,
                                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                                onOpenWebView = onOpenWebView,
                                onProductNoteUpdated = onProductNoteUpdated,
                                onShareUrlClicked = onShareUrlClicked,
                                onOptionClickedAction = onOptionClickedAction,
                                goToShopPageWithoutTabBar = goToShopPageWithoutTabBar,
                                onSearchBarSearch = onSearchBarSearch,
                                onOpenCheckout = onOpenCheckout,
                                onClickInstagramPost = onClickInstagramPost,
                                onOpenCategory = onOpenCategory,
                                onOpenBlogPost = onOpenBlogPost,
                                onMinusPressed = onMinusPressed,
                                onPlusPressed = onPlusPressed,
                                onBuyNowClicked = onBuyNowClicked,
                                onSelectedVariation = onSelectedVariation,
                                openNewProduct = openNewProduct,
                                onSelectedSellingPlan = onSelectedSellingPlan,
                                onUpdateSubscriptionSelectorAmount = onUpdateSubscriptionSelectorAmount,
                                onGetOverriddenProductState = onGetOverriddenProductState
                            )
            }
        }

        // Draws a horizontal product cell with the image card on the left and a details column
        // filling the rest. The row height is theme.image.height, or 160 dp when unset. The card
        // width reads the same theme value with a fallback of 120 dp, so a themed card is as wide
        // as the row is tall, while the default card is 120 dp wide in a 160 dp row.
        @Composable
        fun ProductCellContent(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            userOnWishlist: Boolean,
            screenOrigin: ScreenOrigin,
            onQuantityUpdated: (ProductState, Int) -> Unit,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height((theme?.image?.height ?: 160).dp)
            ) {
                // The image card leaves the quantity picker and basket button to the details column
                ProductCard(
                    modifier = Modifier
                        .width((theme?.image?.height ?: 120).dp)
                        .wrapContentHeight(),
                    state = state,
                    options = options.copy(isQuantityPickerEnabled = false, isAddToBasketEnabled = false),
                    theme = theme,
                    screenOrigin = screenOrigin,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    onAddToBasketClicked = onAddToBasketClicked
                )
                Column(modifier = Modifier.fillMaxSize()) {
                    // Metafields are matched by exact key and only the first match is shown; when
                    // the key is missing, nothing is shown.
                    val charityTitle = state.metaFields.firstOrNull { it.key == "product-charity-key-title" }?.value
                    if (charityTitle != null) {
                        ThemedLabel(text = charityTitle, theme = theme?.attributeDescription)
                    }
                    ProductHeader(state, options, theme, userOnWishlist, onAddToWishlistClicked)
                    ProductPrice(state, theme)
                    ProductAttributes(state, theme, options)
                    val bidTime = state.metaFields.firstOrNull { it.key == "user-bid-time" }?.value
                    if (bidTime != null) {
                        ThemedLabel(text = bidTime, theme = theme?.attributeDescription)
                    }
                    val note = state.note
                    if (note != null) {
                        ThemedLabel(
                            maxLines = 2,
                            text = note,
                            theme = theme?.attributeDescription,
                        )
                    }
                    // The weighted spacer takes the leftover height and pushes the stock, picker
                    // and basket row to the bottom of the cell.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ProductStock(Modifier, state, theme)
                        // Both flags are read from the caller's options, not from the copy handed
                        // to ProductCard, which has both turned off.
                        if (options.isQuantityPickerEnabled) {
                            QuantityPicker(state = state, theme = theme, onQuantityUpdated = onQuantityUpdated)
                        }
                        if (options.isAddToBasketEnabled) {
                            AddToBasketButton(state = state, theme = theme, onAddToBasketClicked = onAddToBasketClicked)
                        }
                    }
                }
            }
        }
    }
}
