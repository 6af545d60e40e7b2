/*
 * Gathers unrelated top-level helpers: Compose layouts for product option selectors, product and
 * wishlist cells and a carousel; a theme provider that derives selection colours; building,
 * clamping and offsetting layout limits packed into a Long; mappings from Kotlin metadata enums
 * and reflected methods; reading named fields into a Sentry event; coroutine channel helpers;
 * drawing a drawable into a bitmap; building navigation options; map camera updates; and trimming
 * input-method surrounding text. Most functions stand alone. The constraint helpers share one
 * packed form: constraintsOf checks the limits and packConstraints packs them, and the other
 * helpers read the four limits back with Constraints.j, h, i and g. Both camera helpers read
 * cameraUpdateFactoryDelegate, so it must be set before either is called. On older platforms
 * setInitialSurroundingText writes its result through setSurroundingText.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "OPT_IN_USAGE_ERROR")

package io.sentry.config

import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import B.HeaderLayout
import B.LLabel
import E0.P_2
import app.core2.I_2
import Ge.ScreenOrigin
import H3.C_2
import H3.K_2
import H3.L_2
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.brands.CategoryMenuItem
import com.dorravex.model.vlayout.SelectorAlignment as Alignment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.BorderTypeKt
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import io.sentry.protocol.D_2
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import n6.T_2
import Of.WishlistState
import P1.ProductListLayout
import pricing.j_2
import Sj.WishlistCelSecondaryLayout
import Wi.M_2
import app.ui.compose5.LElevatedSurface
import app.productcell.HProductCell
import app.productcell.VProductCell
import E0.*
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.layout.ContentScale
import coil.size.Scale
import coil.size.Size
import com.google.android.gms.maps.CameraUpdate
import io.sentry.ILogger
import io.sentry.ObjectReader
import io.sentry.SentryBaseEvent
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import androidx.compose.ui.graphics.Color
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import androidx.compose.ui.unit.Constraints

/**
 * Shared by newCameraPosition and newLatLng, which both fail their initialization check while it
 * is null.
 */
@JvmField
var cameraUpdateFactoryDelegate: com.google.android.gms.internal.maps.zza? = null

@JvmField
var cachedImage: AndroidImageBitmap? = null

@JvmField
var cachedCanvas: androidx.compose.ui.graphics.Canvas? = null

@JvmField
var cachedDrawScope: CanvasDrawScope? = null

/**
 * Lays out one button for each value of option through s4.f_2.l, giving it two content lambdas:
 * the first draws every value unselected with the unselected variation state, and the second marks
 * the value matching selectedOption.
 */
@Composable
fun OptionSelectorRow(
    attributes: VOptionsSelector,
    option: OptionsSelectorItem,
    outOfStock: Boolean,
    selectedOption: String?,
    onOptionClicked: Af.k_2,
) {
    s4.f_2.l(
        null,
        {
            option.options.forEach { optionValue ->
                OptionButton(
                    modifier = Modifier,
                    attributes = attributes,
                    option = optionValue,
                    isSelected = false,
                    outOfStock = outOfStock,
                    optionDisplayType = option.optionDisplayType,
                    optionDisplayDetails = option.unselectedProductVariationState,
                    onOptionClicked = {
                        onOptionClicked.invoke(it)
                    }
                )
            }
        },
        {
            // isSelected compares with selectedOption ignoring case, but the variation state uses
            // exact equality, so a value that differs only in case counts as selected while
            // keeping the unselected state.
            option.options.forEach { optionValue ->
                OptionButton(
                    modifier = Modifier,
                    attributes = attributes,
                    option = optionValue,
                    isSelected = selectedOption?.equals(optionValue, ignoreCase = true) == true,
                    optionDisplayType = option.optionDisplayType,
                    optionDisplayDetails = if (optionValue == selectedOption) option.selectedProductVariationState else option.unselectedProductVariationState,
                    outOfStock = outOfStock,
                    onOptionClicked = {
                        onOptionClicked.invoke(it)
                    }
                )
            }
        }
    )
}

/**
 * Joins the full month name in the default locale with the year, so March 2024 gives "March 2024"
 * in an English locale.
 */
fun LocalDate.formatMonthYear(): String {
    val monthName = month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    val year = year
    return "$monthName $year"
}

/**
 * Returns the digest of the signature's raw bytes, or null when the platform has no provider for
 * the "SHA256" algorithm name.
 */
fun byteArrayFromSignature(signature: Signature): ByteArray? {
    try {
        val messageDigest = MessageDigest.getInstance("SHA256")
        return messageDigest.digest(signature.toByteArray())
    } catch (e: NoSuchAlgorithmException) {
        return null
    }
}

/**
 * Renders one header and one option row for each item, only when moduleConfig.newAttributes is a
 * VOptionsSelector; for any other value nothing is drawn and no automatic selection runs.
 */
@Composable
fun OptionsSelectorLayout(
    moduleConfig: ModuleConfig,
    productState: ProductState?,
    optionsSelectorItems: List<OptionsSelectorItem>,
    selectedOptions: Map<String, String>,
    onOptionClickedAction: (OptionsSelectorItem, String) -> Unit
) {
    val optionSelector = moduleConfig.newAttributes as? VOptionsSelector
    // Plain remember, not rememberSaveable, so the one-time automatic selection runs again after
    // the composable leaves and re-enters composition.
    val initialSelectionMade = remember { mutableStateOf(false) }
    // Keyed on productState so it runs whenever the product changes, but the flag limits the
    // selection to the first run that has a selector.
    LaunchedEffect(productState) {
        if (optionSelector != null && !initialSelectionMade.value) {
            // An item with exactly one option is chosen for the user; items with zero or several
            // options are left alone, because singleOrNull returns null for them.
            optionsSelectorItems.forEach { item ->
                item.options.singleOrNull()?.let { onOptionClickedAction(item, it) }
            }
            initialSelectionMade.value = true
        }
    }
    if (optionSelector != null) {
        val background = optionSelector.backgroundColor
        // RIGHT and CENTER have their own alignments; every other value, LEFT or unset alike, uses
        // x0.b_2.m.
        val horizontalAlignment = when (optionSelector.alignment) {
            Alignment.RIGHT -> x0.b_2.o
            Alignment.CENTER -> x0.b_2.n
            else -> x0.b_2.m
        }
        Column(
            modifier = android.support.v4.media.session.b_2.o(
                Modifier.fillMaxWidth(),
                background?.color,
                P_2.a
            ),
            verticalArrangement = N.m.c,
            horizontalAlignment = horizontalAlignment
        ) {
            val layout = optionSelector.layout

            // With no layout the items keep their given order; otherwise they are sorted with the
            // comparator built from optionSelector by Ld.h0_2.
            val filteredItems =
                if (layout.isNullOrEmpty()) optionsSelectorItems else optionsSelectorItems.sortedWith(
                    Ld.h0_2(optionSelector, 0)
                )

            filteredItems.forEach { optionsSelectorItem ->
                HeaderLayout(
                    modifier = Modifier.fillMaxWidth(),
                    text = optionsSelectorItem.optionName,
                    labelTheme = optionSelector.title,
                )
                // The selected value is looked up by optionName, so two items sharing a name share
                // a selection; outOfStock is always false here.
                OptionSelectorRow(
                    attributes = optionSelector,
                    option = optionsSelectorItem,
                    outOfStock = false,
                    selectedOption = selectedOptions[optionsSelectorItem.optionName],
                    onOptionClicked = Af.k_2(28, onOptionClickedAction, optionsSelectorItem)
                )
            }
        }
    }
}

/**
 * Wraps the cell in ElevatedSurface; only a HORIZONTAL theme orientation chooses the horizontal
 * restock cell, and a null theme or any other orientation falls back to the vertical one.
 */
@Composable
fun RestockProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    productCellTheme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        ElevatedSurface(
            modifier = Modifier.fillMaxWidth(),
            theme = productCellTheme
        ) {
            when (productCellTheme?.orientation) {
                ProductCardOrientation.HORIZONTAL -> HComponent.RestockHProductCell(
                    productState = state,
                    productCellOptions = options,
                    productCellTheme = productCellTheme,
                    screenOrigin = screenOrigin,
                    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                    onAddToBasketClicked = onAddToBasketClicked
                )

                else -> RestockVProductCell(
                    productState = state,
                    productCellOptions = options,
                    productCellTheme = productCellTheme,
                    screenOrigin = screenOrigin,
                    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                    onAddToBasketClicked = onAddToBasketClicked
                )
            }
        }
    }
}

/**
 * Passes everything to ProductCellWithMenuContent inside a BoxWithConstraints sized by modifier.
 */
@Composable
fun ProductCellWithMenu(
    screenOrigin: ScreenOrigin,
    modifier: Modifier,
    state: ProductState,
    productCellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        ProductCellWithMenuContent(
            productCellTheme,
            options,
            state,
            screenOrigin,
            onAddToWishlistClicked
        )
    }
}

/**
 * Only the vertical cell receives wishlistIdList and only the horizontal cell receives
 * onQuantityUpdated; any orientation other than VERTICAL or HORIZONTAL draws nothing.
 */
@Composable
fun ProductCellByOrientation(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    productCellTheme: ProductCellTheme?,
    showWishlistIcon: Boolean,
    wishlistIdList: List<String?>?,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    when (orientation){
        ProductCardOrientation.VERTICAL -> {
            VProductCell(
                modifier = modifier,
                productState = state,
                productCellOptions = options,
                productCellTheme = productCellTheme,
                showWishListIcon = showWishlistIcon,
                wishlistIdList = wishlistIdList,
                onAddToWishListClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked
            )
        }
        ProductCardOrientation.HORIZONTAL -> {
            HProductCell(
                modifier = modifier,
                productState = state,
                productCellOptions = options,
                productCellTheme = productCellTheme,
                showWishlistIcon = showWishlistIcon,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked
            )
        }
        else -> Unit
    }
}

/**
 * Draws a 24dp swatch image on a coloured square, followed by the label.
 */
@Composable
fun SwatchLabelCell(
    modifier: Modifier,
    labelTheme: LabelTheme?,
    showBackground: Boolean,
    label: String,
    imageTheme: ListCellIconTheme?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = N.m.a,
        verticalAlignment = x0.b_2.k
    ) {
        // The theme colour wins; without it showBackground chooses between the two fixed colour
        // strings.
        val backgroundColor = imageTheme?.backgroundColor ?: if (showBackground) "#FBF8F4" else "#00000000"
        Box(
            modifier = android.support.v4.media.session.b_2.o(Modifier.size(24.dp), backgroundColor, P_2.a)
        ) {
            // showBackground also chooses which of the two drawable resources is painted.
            Image(
                painter = painterResource(if (showBackground) 2131231831 else 2131231834),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.g
            )
        }
        LLabel(
            text = label,
            labelTheme = labelTheme
        )
    }
}

/**
 * Provides a remembered colour scheme, typography, shapes and derived selection colours to
 * content; the defaults come from the current composition locals.
 */
@Composable
fun ProvideColorScheme(
    colorScheme: Colors = b0.U_2.a.current,
    slider: Typography = b0.s3_2.b.current,
    input: Shapes = b0.f2_2.a.current,
    content: @Composable () -> Unit
) {
    // Created once per composition position, then overwritten field by field on every
    // recomposition, so readers of the remembered state see the newest colours without the object
    // being replaced.
    val rememberedColors = remember { b0.S_2_.a(colorScheme, 0L, 8191) }
    // Keep the remembered copy in sync with every colour of colorScheme
    rememberedColors.a.value = E0.u_2(colorScheme.g())
    rememberedColors.b.value = E0.u_2((colorScheme.b.value as Color).a)
    rememberedColors.c.value = E0.u_2(colorScheme.h())
    rememberedColors.d.value = E0.u_2((colorScheme.d.value as Color).a)
    rememberedColors.e.value = E0.u_2(colorScheme.b())
    rememberedColors.f.value = E0.u_2(colorScheme.i())
    rememberedColors.g.value = E0.u_2(colorScheme.c())
    rememberedColors.h.value = E0.u_2(colorScheme.e())
    rememberedColors.i.value = E0.u_2((colorScheme.i.value as Color).a)
    rememberedColors.j.value = E0.u_2(colorScheme.d())
    rememberedColors.k.value = E0.u_2(colorScheme.f())
    rememberedColors.l.value = E0.u_2((colorScheme.l.value as Color).a)
    rememberedColors.m.value = colorScheme.j()

    val indication = b0.T1_2.a()
    val primary = rememberedColors.g()
    val background = rememberedColors.b()
    var textColor = b0.U_2.a(rememberedColors, background)
    if (textColor == 16L) {
        textColor = b0.c0_2.a.current.a
    }
    val localContentColor = b0.c0_2.a.current.a
    // The alpha is 0.74 or 0.6 depending on how P_2.A of the local content colour compares with
    // 0.5, and which way the comparison goes depends on j() of the current colours.
    val handleColor = Color.b(
        textColor,
        if (if (b0.U_2.a.current.j()) P_2.A(localContentColor) > 0.5 else P_2.A(localContentColor) < 0.5) 0.74f else 0.6f
    )
    // Recomputed only when primary, background or handleColor change; the result pairs the handle
    // colour with primary at the chosen background alpha.
    val selectionColors = remember(primary, background, handleColor) {
        val handle = rememberedColors.g()
        val highRatio = i6.a_2.A(primary, 0.4f, handleColor, background)
        val lowRatio = i6.a_2.A(primary, 0.2f, handleColor, background)
        var backgroundAlpha = 0.4f
        // Three cases: if the value at alpha 0.4 already reaches 4.5, 0.4 is kept; if even alpha
        // 0.2 stays below 4.5, 0.2 is used; otherwise 0.4 is too high and 0.2 is acceptable, so
        // the search runs between them.
        if (!(highRatio >= 4.5f)) {
            if (!(lowRatio < 4.5f)) {
                // Bisect the alpha until the ratio lies within 1% above 4.5
                var low = 0.2f
                backgroundAlpha = 0.4f
                var high = 0.4f
                // Each step halves the interval, so after seven steps the range left is 0.2
                // divided by 128. As a trace, the first pass tests 0.4, finds it below target and
                // moves to 0.3; if 0.3 gives 5.0, the difference of 0.11 is above 0.01, so low
                // becomes 0.3 and the next alpha tried is 0.35.
                for (i in 0 until 7) {
                    val difference = i6.a_2.A(primary, backgroundAlpha, handleColor, background) / 4.5f - 1.0f
                    if (0.0f <= difference && difference <= 0.01f) {
                        break
                    }
                    if (difference < 0.0f) {
                        high = backgroundAlpha
                    } else {
                        low = backgroundAlpha
                    }
                    backgroundAlpha = (high + low) / 2.0f
                }
            } else {
                backgroundAlpha = 0.2f
            }
        }
        a0.P_2(handle, Color.b(primary, backgroundAlpha))
    }
    val currentContentColor = b0.c0_2.a.current.a
    // Uses the same test as the handle alpha, inverted, so when the handle gets 0.74 the content
    // alpha is 1.0, and otherwise 0.87.
    val contentAlpha = if (if (b0.U_2.a.current.j()) !(P_2.A(currentContentColor) > 0.5) else !(P_2.A(currentContentColor) < 0.5)) 0.87f else 1.0f
    CompositionLocalProvider(
        b0.U_2.a provides rememberedColors,
        b0.b0_2.a provides contentAlpha,
        androidx.compose.foundation.e_2.a provides indication,
        g0.y_2.a provides b0.V_2.a,
        b0.f2_2.a provides input,
        a0.Q_2.a provides selectionColors,
        b0.s3_2.b provides slider,
        content = content
    )
}

fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

/**
 * Passes tag, message and throwable unchanged to s4.f_2.E.
 */
fun logError(tag: String, message: String, throwable: Throwable) {
    s4.f_2.E(tag, message, throwable)
}

/**
 * Constructs constraints from all 4 limits:
 * [minWidth], [maxWidth], [minHeight], [maxHeight].
 *
 * Throws [IllegalArgumentException] when any limit doesn't fit in the packed form or when
 * `maxWidth < minWidth`, `maxHeight < minHeight` or a minimum is negative.
 */
fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // The checks run in this order, so a call breaking several rules reports the width ordering
    // first.
    if (maxWidth < minWidth) {
        T_2.V("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
    }
    if (maxHeight < minHeight) {
        T_2.V("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
    }
    if (!(minWidth >= 0 && minHeight >= 0)) {
        T_2.V("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
    }

    return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * Constructs constraints from maxWidth and maxHeight with minWidth and minHeight of 0.
 */
fun constraintsWithMaxDefaults(maxWidth: Int = Integer.MAX_VALUE,
                               maxHeight: Int = Integer.MAX_VALUE
): Long {
    return constraintsOf(
        minWidth = 0,
        maxWidth = maxWidth,
        minHeight = 0,
        maxHeight = maxHeight
    )
}

/**
 * Packs the four limits into a Long: the low 2 bits hold the size layout, followed by
 * minWidth, minHeight, maxWidth + 1 and maxHeight + 1.
 */
fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // An unbounded maximum is measured by its minimum
    val targetMaxHeight = if (maxHeight == Integer.MAX_VALUE) minHeight else maxHeight
    // An unbounded maximum is sized by its minimum, so 0 to Int.MAX_VALUE needs only the 13-bit
    // layout.
    val packedHeight = sizeBitCount(targetMaxHeight)
    val targetMaxWidth = if (maxWidth == Integer.MAX_VALUE) minWidth else maxWidth
    val packedWidth = sizeBitCount(targetMaxWidth)

    // Both dimensions must fit in 31 bits together: 13 with 18 or 15 with 16 is accepted, but 16
    // with 16 throws. For example, widths and heights both near 40000 each need 16 bits and are
    // rejected.
    if (packedWidth + packedHeight > 31) {
        throw IllegalArgumentException(
            "Can't represent a width of $targetMaxWidth and height of $targetMaxHeight in Constraints"
        )
    }

    // Stores the maximum plus one, so Int.MAX_VALUE and any negative value become 0
    val widthMask = (maxWidth + 1) and ((maxWidth + 1) shr 31).inv()
    val heightMask = (maxHeight + 1) and ((maxHeight + 1) shr 31).inv()

    // Only the bit count of the width picks the layout code, from 0 to 3; 255 cannot reach this
    // point because it already failed the 31-bit check.
    val compactType = when (packedWidth) {
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // The code's two bits shift the height fields by 0, 2, 3 or 5 for codes 0, 1, 2 and 3. As a
    // trace, minWidth 10, maxWidth 100, minHeight 0 and unbounded maxHeight give code 0 and offset
    // 0, so the result is 101 shifted left by 33, OR 10 shifted left by 2.
    val heightOffset = ((compactType and 2) shr 1) * 3 + ((compactType and 1) shl 1)

    return (widthMask.toLong() shl 33) or
        (compactType.toLong() or (minWidth.toLong() shl 2)) or
        (minHeight.toLong() shl (heightOffset + 15)) or
        (heightMask.toLong() shl (heightOffset + 46))
}

/** Calculate max value space needed (in bits) to represent [size] */
fun sizeBitCount(size: Int): Int = when {
    // The limits are exclusive, one below each power of two: 8190 still needs 13 bits, while 8191
    // needs 15.
    size < (1 shl 13) - 1 -> 13
    size < (1 shl 15) - 1 -> 15
    size < (1 shl 16) - 1 -> 16
    size < (1 shl 18) - 1 -> 18
    else -> 255 // caught elsewhere
}

/** Largest value the other dimension may take when one dimension needs [this]. */
fun Int.maxAllowedForSize(): Int {
    // The larger the size, the smaller the room left for the other dimension: 5000 allows up to
    // 262142, while 70000 allows only 8190; 262143 or more throws.
    return when {
        this < (1 shl 13) - 1 -> 262142
        this < (1 shl 15) - 1 -> 65534
        this < (1 shl 16) - 1 -> 32766
        this < (1 shl 18) - 1 -> 8190
        else -> {
            throw IllegalArgumentException("Can't represent a size of $this in Constraints")
        }
    }
}

/**
 * Clamps each of other's four limits into the matching range read from constraints, then rebuilds
 * them through constraintsOf so its checks apply. For example, other 0..500 inside 100..300
 * becomes 100..300.
 */
fun constrainConstraints(constraints: Long, other: Long): Long {
    return constraintsOf(
        minWidth = Constraints.j(other).coerceIn(Constraints.j(constraints), Constraints.h(constraints)),
        maxWidth = Constraints.h(other).coerceIn(Constraints.j(constraints), Constraints.h(constraints)),
        minHeight = Constraints.i(other).coerceIn(Constraints.i(constraints), Constraints.g(constraints)),
        maxHeight = Constraints.g(other).coerceIn(Constraints.i(constraints), Constraints.g(constraints))
    )
}

/**
 * size holds the width in its high 32 bits and the height in its low 32 bits; each half is clamped
 * into its range before both are passed to w.d_2.f.
 */
fun constrainSize(constraints: Long, size: Long): Long {
    return w.d_2.f(
        (size shr 32).toInt().coerceIn(Constraints.j(constraints), Constraints.h(constraints)),
        (size and 0xffffffffL).toInt().coerceIn(Constraints.i(constraints), Constraints.g(constraints))
    )
}

fun coerceInWidth(width: Int, constraints: Long): Int {
    return width.coerceIn(Constraints.j(constraints), Constraints.h(constraints))
}

fun coerceInHeight(height: Int, constraints: Long): Int {
    return height.coerceIn(Constraints.i(constraints), Constraints.g(constraints))
}

/**
 * Moves every limit by dx or dy and floors it at 0, but leaves an Int.MAX_VALUE maximum alone so
 * an unbounded side stays unbounded. For example, 10..100 with dx -20 becomes 0..80.
 */
fun offsetConstraints(dx: Int, dy: Int, constraints: Long): Long {
    val minWidth = (Constraints.j(constraints) + dx).coerceAtLeast(0)
    val maxWidth = if (Constraints.h(constraints) == Integer.MAX_VALUE) {
        Constraints.h(constraints)
    } else {
        (Constraints.h(constraints) + dx).coerceAtLeast(0)
    }
    val minHeight = (Constraints.i(constraints) + dy).coerceAtLeast(0)
    val maxHeight = if (Constraints.g(constraints) == Integer.MAX_VALUE) {
        Constraints.g(constraints)
    } else {
        (Constraints.g(constraints) + dy).coerceAtLeast(0)
    }
    return constraintsOf(
        minWidth = minWidth,
        maxWidth = maxWidth,
        minHeight = minHeight,
        maxHeight = maxHeight
    )
}

/**
 * Folds the high 32 bits into the low 32 before truncating; 0x100000001 gives 0, because the two
 * ones cancel and the remaining bit is cut off.
 */
fun longHashCode(value: Long): Int = (value xor (value ushr 32)).toInt()

/**
 * Forwards all five arguments to M_2; the three context objects default to shared instances from
 * Xi.
 */
fun createClassicTypeCheckerState(
    isErrorTypeEqualsToAnything: Boolean,
    addIntersectionTypeIntersectionConstraints: Boolean = true,
    typeSystemContext: SimpleClassicTypeSystemContext = Xi.m_.a,
    kotlinTypePreparator: KotlinTypePreparator = Xi.e_2_.a,
    kotlinTypeRefiner: KotlinTypeRefiner = Xi.f_2_.a
): TypeCheckerState = M_2(
    isErrorTypeEqualsToAnything, addIntersectionTypeIntersectionConstraints,
    typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner
)

/**
 * A null visibility maps to the same value as PRIVATE.
 */
fun toVisibility(visibility: ProtoBuf.Visibility?): DescriptorVisibility {
    return when (visibility) {
        ProtoBuf.Visibility.INTERNAL -> hi.q_2.d
        ProtoBuf.Visibility.PRIVATE -> hi.q_2.a
        ProtoBuf.Visibility.PRIVATE_TO_THIS -> hi.q_2.b
        ProtoBuf.Visibility.PROTECTED -> hi.q_2.c
        ProtoBuf.Visibility.PUBLIC -> hi.q_2.e
        ProtoBuf.Visibility.LOCAL -> hi.q_2.f
        null -> hi.q_2.a
    }
}

/**
 * A null kind is treated as an ordinary DECLARATION.
 */
fun toDeclarationKind(kind: ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind {
    return when (kind) {
        ProtoBuf.MemberKind.FAKE_OVERRIDE -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
        ProtoBuf.MemberKind.DELEGATION -> CallableMemberDescriptor.Kind.DELEGATION
        ProtoBuf.MemberKind.SYNTHESIZED -> CallableMemberDescriptor.Kind.SYNTHESIZED
        ProtoBuf.MemberKind.DECLARATION,
        null -> CallableMemberDescriptor.Kind.DECLARATION
    }
}

/**
 * Builds name, then the parameter types converted by bi.b_2.m and joined with no separator inside
 * parentheses, then the return type converted by ni.c_2.b.
 */
fun Method.methodSignature(): String {
    val paramTypes = parameterTypes.joinToString("", "(", ")", transform = bi.b_2.m)
    val returnType = ni.c_2.b(returnType)
    return "$name$paramTypes$returnType"
}

/**
 * The list-cell style wins over the grid-cell style, and Hypatia is used only when the screen
 * configuration holds neither.
 */
@Composable
fun resolveWishlistStyles(): VennStyles {
    val styleConfig =
        ge.c_2.a.current.screenConfigurations[ScreenConfigurations.WishlistListCell]
            ?: ge.c_2.a.current.screenConfigurations[ScreenConfigurations.WishlistGridCell]
    return styleConfig ?: VennStyles.Hypatia
}

/**
 * selectedStyle only chooses between the Einstein layout and the product list layout; both get the
 * styles from resolveWishlistStyles, not selectedStyle itself.
 */
@Composable
fun WishlistLayout(
    selectedStyle: VennStyles,
    vennConfig: I_2,
    themeConfiguration: WishlistTheme?,
    state: WishlistState,
    onProductClicked: (String, Int, String) -> Unit,
    onAddToBasketClicked: (String, Int, String) -> Unit,
    onAddToWishlistClicked: (String, Int, String) -> Unit,
    onSubscribeToRestockNotification: (String, Int, String) -> Unit,
    onQuantityUpdated: (Int, String, Int, String) -> Unit
) {
    // Any list-cell configuration switches the cards to horizontal, whatever selectedStyle is.
    val isSecondaryWishlistLayout = ge.c_2.a.current
        .screenConfigurations[ScreenConfigurations.WishlistListCell] != null
    val orientation = if (isSecondaryWishlistLayout) ProductCardOrientation.HORIZONTAL else ProductCardOrientation.VERTICAL

    when (selectedStyle) {
        VennStyles.Einstein -> {
            val wishlistVennStyle = resolveWishlistStyles()
            WishlistCelSecondaryLayout(
                onAddToBasketClicked = onAddToBasketClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onQuantityUpdated = onQuantityUpdated,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                goToPdp = onProductClicked,
                wishlistState = state,
                vennStyles = wishlistVennStyle,
                productCardOrientation = orientation,
                themeConfiguration = themeConfiguration,
                vennConfig = vennConfig
            )
        }
        else -> {
            val wishlistVennStyle = resolveWishlistStyles()
            ProductListLayout(
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                goToPdp = onProductClicked,
                wishlistState = state,
                vennStyles = wishlistVennStyle,
                productCardOrientation = orientation,
                themeConfiguration = themeConfiguration,
                vennConfig = vennConfig
            )
        }
    }
}

/**
 * Reads one named field from reader into event and returns true; an unknown name returns false
 * without reading, so the caller can handle or skip that value.
 */
fun applyEventField(
    event: SentryBaseEvent,
    fieldName: String,
    reader: ObjectReader,
    logger: ILogger,
): Boolean {
    when (fieldName) {
        "contexts" -> {
            // Contexts are merged with putAll, so existing entries stay unless the parsed map has
            // the same key.
            val contexts = io.sentry.clientreport.a_2.c(reader, logger)
            event.b.putAll(contexts)
        }
        "dist" -> event.l = reader.l0()
        "environment" -> event.g = reader.l0()
        "event_id" -> event.a = reader.k0(logger, io.sentry.clientreport.a_2(22)) as SentryId?
        "extra" -> event.o = O9.a_2.e0(reader.j0() as Map<*, *>)
        "platform" -> event.h = reader.l0()
        "release" -> event.f = reader.l0()
        "sdk" -> event.c = reader.k0(logger, io.sentry.clientreport.a_2(20)) as SdkVersion?
        "server_name" -> event.k = reader.l0()
        "tags" -> event.e = O9.a_2.e0(reader.j0() as Map<*, *>)
        "breadcrumbs" -> {
            // Breadcrumbs are read as a list with io.sentry.c_2(0) and replace whatever list the
            // event held.
            event.m = reader.f0(logger, io.sentry.c_2(0))
        }
        "request" -> event.d = reader.k0(logger, io.sentry.clientreport.a_2(18)) as Request?
        "debug_meta" -> event.n = reader.k0(logger, io.sentry.clientreport.a_2(8)) as DebugMeta?
        "user" -> event.i = reader.k0(logger, D_2(0))
        else -> return false
    }
    return true
}

/**
 * A null or zero elevation draws content in a plain Box; any other value draws it in
 * LElevatedSurface with that elevation.
 */
@Composable
fun ElevatedSurface(
    modifier: Modifier,
    theme: ProductCellTheme?,
    content: @Composable () -> Unit
) {
    if (theme?.elevation != null && theme.elevation != 0f) {
        LElevatedSurface(
            modifier = modifier,
            elevation = theme.elevation ?: 1.0f
        ) {
            content()
        }
    } else {
        Box(modifier = modifier) {
            content()
        }
    }
}

/**
 * Remembers a carousel configuration built from sizing, padding and arrangement, then hands it,
 * the state and the rest of the arguments to j4.K_2.g.
 */
@Composable
fun CarouselLayout(
    itemSizing: StaggeredGridCells,
    modifier: Modifier,
    carouselState: LazyStaggeredGridState = rememberSaveable(saver = LazyStaggeredGridState.u) { O.A_2(0, 0, 2).invoke() as LazyStaggeredGridState },
    paddingValues: PaddingValues,
    showDivider: Boolean = false,
    carouselScrollPadding: Float,
    itemArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = run {
        val decay = G.d0.a()
        remember(decay) { K.I_2(decay) }
    },
    shouldAutoSwipe: Boolean = true,
    customCarouselItem: (Any) -> Unit
) {
    val spacing = itemArrangement.a()
    // Keyed on the three inputs, so changing only showDivider or shouldAutoSwipe does not rebuild
    // the configuration.
    val carouselConfiguration = remember(itemSizing, itemArrangement, paddingValues) {
        R.s(Ad.e_2(paddingValues, itemSizing, itemArrangement))
    }
    j4.K_2.g(
        carouselState,
        carouselConfiguration,
        modifier,
        paddingValues,
        showDivider,
        flingBehavior,
        shouldAutoSwipe,
        carouselScrollPadding,
        spacing,
        customCarouselItem
    )
}

/**
 * Starts a producer coroutine in this scope that sends into a channel of the given [capacity].
 */
fun CoroutineScope.produceChannel(
    capacity: Int = 0,
    block: Function2<*, *, *>
): ProducerCoroutine<Any?> {
    // A full channel suspends the sender instead of dropping values.
    val channel = android.support.v4.media.session.b_2.b(capacity, 4, BufferOverflow.SUSPEND)
    val newContext = kj.x_2.b(this, kotlin.coroutines.j_2.a)
    val coroutine = ProducerCoroutine<Any?>(newContext, channel)
    // Started with CoroutineStart.DEFAULT, so block is scheduled at once rather than waiting for a
    // consumer.
    coroutine.Y(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}

/**
 * Suspends until the channel is closed or the coroutine is cancelled, then runs [block].
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Compares the context's element by identity with this scope, so a call from a child coroutine
    // or another coroutine fails before suspending, and block does not run in that case.
    if (coroutineContext[kj.j0_2.a] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            (this as ProducerCoroutine<Any?>).a0(Q0.x_2(continuation, 4))
        }
    } finally {
        // In finally, so block runs both when the channel closes and when cancellation ends the
        // wait.
        block()
    }
}

/**
 * Draws this drawable into a new [Bitmap] scaled for [size] and [scale].
 *
 * A [BitmapDrawable] whose bitmap already has the wanted config is returned as is when
 * [allowInexactSize] is true or when no scaling is needed.
 */
fun Drawable.toBitmap(
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean,
): Bitmap {
    // The wanted config is config itself, or ARGB_8888 when it is null or HARDWARE; only a
    // BitmapDrawable already in that config can be returned without drawing.
    if (this is BitmapDrawable) {
        val bitmap = bitmap
        if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            val originalSize = Size.c
            // When size equals Size.c the bitmap's own dimensions are the target; the bitmap is
            // reused only if Sj.b_2.V gives a multiplier of exactly 1.0.
            if (Sj.b_2.V(
                    width,
                    height,
                    if (size == originalSize) bitmap.width else M4.i_2.e(size.a, scale),
                    if (size == originalSize) bitmap.height else M4.i_2.e(size.b, scale),
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    // mutate keeps the bound changes below from reaching other drawables that share the same
    // constant state.
    val safeDrawable = mutate()
    M4.i_2.a
    val bitmapDrawable = safeDrawable as? BitmapDrawable
    var width = bitmapDrawable?.bitmap?.width ?: safeDrawable.intrinsicWidth
    // Drawables with no intrinsic size, which report 0 or a negative value, are drawn at 512 in
    // that dimension.
    if (width <= 0) {
        width = 512
    }
    var height = bitmapDrawable?.bitmap?.height ?: safeDrawable.intrinsicHeight
    if (height <= 0) {
        height = 512
    }
    val originalSize = Size.c
    val multiplier = Sj.b_2.V(
        width,
        height,
        if (size == originalSize) width else M4.i_2.e(size.a, scale),
        if (size == originalSize) height else M4.i_2.e(size.b, scale),
        scale
    )
    // The source size is scaled and rounded; for example, 100 by 50 with a multiplier of 2.0 gives
    // a 200 by 100 bitmap.
    val bitmapWidth = (width * multiplier).roundToInt()
    val bitmapHeight = (multiplier * height).roundToInt()
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    )
    // The original bounds are saved and restored after drawing, so the drawable keeps the bounds
    // it had before this call.
    val bounds = safeDrawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    safeDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    safeDrawable.draw(Canvas(bitmap))
    safeDrawable.setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * Whether [size] (width in the high and height in the low 32 bits) fits within these constraints.
 */
fun Long.isSatisfiedBy(size: Long): Boolean {
    val width = (size shr 32).toInt()
    val height = (size and 0xffffffffL).toInt()
    return width in Constraints.j(this)..androidx.compose.ui.unit.Constraints.h(this) && height in Constraints.i(this)..androidx.compose.ui.unit.Constraints.g(this)
}

/**
 * Applies optionsBuilder to a new L_2, then copies its pop-up target into options: a route clears
 * the id to -1, and an id clears the route.
 */
fun buildNavOptions(optionsBuilder: (L_2) -> Unit): K_2 {
    val builder = L_2()
    optionsBuilder.invoke(builder)
    val singleTop = builder.b
    val options = builder.a
    val restoreState = builder.c
    val popUpToRoute = builder.e
    // The route wins when both a route and an id were set; the id is then ignored.
    if (popUpToRoute != null) {
        val inclusive = builder.f
        val saveState = builder.g
        options.b = popUpToRoute
        options.a = -1
        options.c = inclusive
        options.d = saveState
    } else {
        val popUpToId = builder.d
        val inclusive = builder.f
        val saveState = builder.g
        options.a = popUpToId
        options.b = null
        options.c = inclusive
        options.d = saveState
    }
    val route = options.b
    val navOptions: K_2
    // With a route, the id passed to K_2 is the hash of the route's resolved form, and the route
    // text is also kept in h.
    if (route != null) {
        C_2.h
        // A route is identified by the hash code of its resolved form
        val routeHash = android.support.v4.media.session.b_2.w(route).hashCode()
        navOptions = K_2(singleTop, restoreState, routeHash, options.c, options.d, options.e, options.f)
        navOptions.h = route
    } else {
        navOptions = K_2(singleTop, restoreState, options.a, options.c, options.d, options.e, options.f)
    }
    return navOptions
}

/**
 * Writes position into the data from the delegate, sends it with code 7, wraps the strong binder
 * read from the reply in a CameraUpdate and recycles the reply first.
 */
fun newCameraPosition(position: CameraPosition): CameraUpdate {
    com.google.android.gms.common.internal.K_2.k(position, "cameraPosition must not be null")
    try {
        val delegate: zza? = cameraUpdateFactoryDelegate
        com.google.android.gms.common.internal.K_2.k(delegate, "CameraUpdateFactory is not initialized")
        val data = delegate!!.zza_()
        zzc.zze(data, position)
        val reply = delegate.zzJ_(7, data)
        val update = E7.b_2.b(reply.readStrongBinder())
        reply.recycle()
        return CameraUpdate(update)
    } catch (e: RemoteException) {
        // A RemoteException from the delegate is rethrown as the exception built by A5.a_2.
        throw A5.a_2(e)
    }
}

/**
 * Works like newCameraPosition but writes a LatLng and uses code 8; no null check is made on
 * latLng before it is written.
 */
fun newLatLng(latLng: LatLng): CameraUpdate {
    try {
        val delegate: zza? = cameraUpdateFactoryDelegate
        com.google.android.gms.common.internal.K_2.k(delegate, "CameraUpdateFactory is not initialized")
        val data = delegate!!.zza_()
        zzc.zze(data, latLng)
        val reply = delegate.zzJ_(8, data)
        val update = E7.b_2.b(reply.readStrongBinder())
        reply.recycle()
        return CameraUpdate(update)
    } catch (e: RemoteException) {
        throw A5.a_2(e)
    }
}

/**
 * On SDK 30 and later the work goes to O1.b_2.j; earlier versions store the text through
 * setSurroundingText.
 */
fun setInitialSurroundingText(editorInfo: EditorInfo, surroundingText: CharSequence) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 30) {
        O1.b_2.j(editorInfo, surroundingText)
    } else if (sdkInt >= 30) {
        O1.b_2.j(editorInfo, surroundingText)
    } else {
        val initialSelStart = editorInfo.initialSelStart
        val initialSelEnd = editorInfo.initialSelEnd
        // The selection is reordered so start is never after end, because EditorInfo may hold a
        // reversed selection.
        val selectionStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
        val selectionEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
        val length = surroundingText.length
        // A selection outside the text clears the stored text and stores a selection of 0..0.
        if (selectionStart < 0 || selectionEnd > length) {
            setSurroundingText(editorInfo, null, 0, 0)
            return
        }
        // Password-like input types never expose their text
        val variation = editorInfo.inputType and 0xfff
        if (variation == 129 || variation == 225 || variation == 18) {
            setSurroundingText(editorInfo, null, 0, 0)
            return
        }
        // Text of 2048 characters or fewer is stored whole with its selection unchanged.
        if (length <= 2048) {
            setSurroundingText(editorInfo, surroundingText, selectionStart, selectionEnd)
            return
        }
        // Trim the text to 2048 characters around the selection, dropping long selections
        val selectionLength = selectionEnd - selectionStart
        val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
        val textAfterLength = surroundingText.length - selectionEnd
        val budget = 2048 - keptSelectionLength
        // About 80 percent of the budget goes before the selection and the rest after it, and any
        // part one side cannot use goes to the other. As a trace, length 5000 with selection
        // 3000..3010 gives a budget of 2038, 408 characters after and 1630 before, so characters
        // 1370..3418 are kept with the new selection at 1630..1640.
        var afterLength = min(textAfterLength, budget - min(selectionStart, (budget * 0.8).toInt()))
        var beforeLength = min(selectionStart, budget - afterLength)
        var trimStart = selectionStart - beforeLength
        // A leading low surrogate or a trailing high surrogate is dropped so the cut never splits
        // a surrogate pair.
        if (Character.isLowSurrogate(surroundingText[trimStart])) {
            trimStart++
            beforeLength--
        }
        if (Character.isHighSurrogate(surroundingText[selectionEnd + afterLength - 1])) {
            afterLength--
        }
        val newSelectionEnd = beforeLength + keptSelectionLength
        val newLength = newSelectionEnd + afterLength
        // A selection longer than 1024 is dropped: the text before and after it is joined, and the
        // selection collapses to a cursor at beforeLength.
        val newText = if (keptSelectionLength != selectionLength) {
            TextUtils.concat(
                surroundingText.subSequence(trimStart, trimStart + beforeLength),
                surroundingText.subSequence(selectionEnd, afterLength + selectionEnd)
            )
        } else {
            surroundingText.subSequence(trimStart, newLength + trimStart)
        }
        setSurroundingText(editorInfo, newText, beforeLength, newSelectionEnd)
    }
}

/**
 * Creates the extras bundle if it is missing, then stores the text and both selection bounds under
 * EditorInfoCompat keys; null text stores null.
 */
fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
    if (editorInfo.extras == null) {
        editorInfo.extras = Bundle()
    }
    // SpannableStringBuilder copies the characters, so later edits to the caller's text do not
    // change the stored value.
    val textCopy = if (text != null) SpannableStringBuilder(text) else null
    editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textCopy)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
}
