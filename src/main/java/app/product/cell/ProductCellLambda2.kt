/*
 * Packs five lambda bodies into one Function3 and picks one by the variant field: a wishlist
 * toggle placed in a box, a row entry built from a label that must not be blank, an options
 * selector laid out as a grid or a row, a text selection update that returns a Boolean, and a
 * product image loaded through Coil. The constructors store up to four captured values plus a
 * flag. invoke casts them to the types its chosen branch expects, so values built for one variant
 * throw ClassCastException in another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.cell

import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import U0.a
import U0.b
import U0.c
import U0.d
import U0.f
import U0.g
import U0.l

import J.o_2
import N.X_2
import N.m
import a0.J_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import X0.AndroidCompositionLocals_androidKt
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ListCellThemeImage
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VSingleGalveNor as VOptionsSelector
import com.dorravex.model.vlayout.VSingleGalveNorType
import f1.I_2
import image.ImageDefaults
import image.ProductImageResolver
import k0.p_2
import androidx.compose.ui.text.input.OffsetMapping
import l1.z_2
import okhttp3.Headers
import selector.RowOptionsContent
import variation.GridOptionsContent
import wishlist.WishlistToggle
import k0.*
import N.*
import x0.*
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.request.ImageRequest
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each captured slot is typed Any? and is cast inside invoke according to variant, so callers must
 * pair the values with the variant whose branch expects them.
 */
class ProductCellLambda2(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    // Selects which of the merged bodies in invoke runs.
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the variant 1 entry: label goes to first, selected to flag, modifier to second,
     * content to third and onClick to fourth, matching the casts in that branch.
     */
    constructor(
        label: Function2<Composer, Int, Any?>,
        selected: Boolean,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>,
    ) : this(label, selected, modifier, content, onClick, 1)

    /**
     * Takes flag in third position and forwards to the primary constructor, so the four captured
     * values land in the same slots whichever argument order a caller uses.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        fourth: Any?,
        variant: Int,
    ) : this(first, flag, second, third, fourth, variant)

    /**
     * Every composable branch returns Unit and variant 3 returns a Boolean; modifierCompanion is
     * read once and shared by the branches that build modifiers.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = Modifier.a
        return when (variant) {
            0 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When changed and 0xe is 0, f(scope) decides whether 4 or 2 is added; for example
                // changed 0 with f returning false gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.f(scope)) 4 else 2)
                } else {
                    changed
                }
                // composer.P() replaces the body only when dirty and 0x5b equals 18 and
                // composer.C() is true; dirty 2 from the example masks to 2, so the body runs.
                if ((dirty and 0x5b) == 18 && composer.C()) {
                    composer.P()
                } else if ((first as ProductCellOptions).isAddToWishlistEnabled) {
                    WishlistToggle.Content(
                        scope.b(modifierCompanion, x0.b_2.c),
                        second as ProductState,
                        flag,
                        0,
                        third as ProductCellTheme,
                        fourth as Function1<*, *>,
                        composer,
                        32832,
                        8,
                    )
                }
                Unit
            }
            1 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // This branch tests changed and 6 instead of 0xe, and its skip test masks with
                // 0x13.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.P()
                } else {
                    // The label lambda is called with the same composer and 0 and cast to String;
                    // a blank result throws IllegalStateException before anything is emitted.
                    val label = (first as Function2<Composer, Int, Any?>).invoke(composer, 0) as String
                    if (label.isBlank()) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    // The scope bits are shifted left by six and masked with 0x380, so changed 4
                    // becomes 256 in the passed flags.
                    o_2.b(
                        label,
                        flag,
                        scope,
                        second as Modifier,
                        third as Function3<*, *, *, *>,
                        fourth as Function0<*>,
                        composer,
                        (changed shl 6) and 0x380,
                    )
                }
                Unit
            }
            2 -> {
                // The Dp is unwrapped to its field a, and composer.c(dp) decides whether 4 or 2 is
                // added to the changed bits.
                val dp = (p1 as Dp).a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.c(dp)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.C()) {
                    composer.P()
                } else {
                    val selector = first as VOptionsSelector
                    val type = selector.type
                    val gridType = VSingleGalveNorType.GRID
                    val onSelect = fourth as MultiActionLambda
                    val item = second as OptionsSelectorItem
                    // The grid layout runs only when the selector type is GRID and flag is false;
                    // any other type, or flag true, takes the row layout.
                    if (type == gridType && !flag) {
                        val composerImpl = composer
                        // Each branch opens with V under its own key and closes with p(false) at
                        // the end of that same branch, so the two calls stay paired.
                        composerImpl.V(300318093)
                        val modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                        val cellSpacing = selector.cellSpacing
                        // A null cellSpacing becomes 0f here and for both spacing values below.
                        val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                            modifier,
                            if (cellSpacing != null) cellSpacing.toFloat() else 0f,
                            0.0f,
                            2,
                        )
                        val defaultArrangement = m.a
                        val cellSpacing1 = selector.cellSpacing
                        val horizontalSpacing = m.g(if (cellSpacing1 != null) cellSpacing1.toFloat() else 0f)
                        val cellSpacing2 = selector.cellSpacing
                        // Both spacing arguments come from cellSpacing, and the cell content is
                        // wrapped by s0.b_2.c under its own key around GridOptionsContent.
                        X_2.b(
                            0,
                            0,
                            1572864,
                            56,
                            horizontalSpacing,
                            m.g(if (cellSpacing2 != null) cellSpacing2.toFloat() else 0f),
                            null,
                            composerImpl,
                            paddedModifier,
                            s0.b_2.c(
                                -872922141,
                                GridOptionsContent(item, dp, third as String, selector, onSelect),
                                composerImpl,
                            ),
                        )
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer
                        composerImpl.V(301909416)
                        // The row branch uses a fixed 16f and takes its spacing from
                        // selector.padding.left, not cellSpacing.
                        val modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16f, 0.0f, 2)
                        val defaultArrangement = m.a
                        y5.a_2.k(
                            modifier,
                            null,
                            null,
                            false,
                            m.g(selector.padding.left),
                            null,
                            null,
                            false,
                            RowOptionsContent(item, dp, third as String, selector, onSelect, 1),
                            composerImpl,
                            6,
                            238,
                        )
                        composerImpl.p(false)
                    }
                }
                Unit
            }
            // Returns true only when flag is set, the new offsets differ from the current
            // selection and both lie within the text; every other path yields false.
            3 -> {
                var result = true
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val isTransformed = p3 as Boolean
                val mapping = first as OffsetMapping
                // Offsets pass through mapping.c only when isTransformed is false; transformed
                // offsets are used as given.
                if (!isTransformed) {
                    start = mapping.c(start)
                }
                if (!isTransformed) {
                    end = mapping.c(end)
                }
                if (flag) {
                    val value = second as TextFieldValue
                    val selection = value.b
                    I_2.c
                    // The selection Long holds start in its high 32 bits and end in its low 32;
                    // start 3 and end 7 pack as (3 shl 32) or 7, and an unchanged pair returns
                    // false here.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = Math.min(start, end)
                        val manager = third as J_2
                        val none = HandleState.None
                        if (min >= 0) {
                            val max = Math.max(start, end)
                            val text = value.a
                            // Offsets 7 and 3 on a five-character text fail here because the max 7
                            // exceeds 5; failures reset the manager through p(false) and n(None)
                            // and leave the state untouched.
                            if (max <= text.a.length) {
                                // A non-empty range on untransformed offsets calls
                                // manager.f(true); a collapsed range or transformed offsets reset
                                // the manager instead, yet the new selection is still applied.
                                if (!isTransformed && start != end) {
                                    manager.f(true)
                                } else {
                                    manager.p(false)
                                    manager.n(none)
                                }
                                val state = fourth as LegacyTextFieldState
                                // The new value keeps the same text and only swaps the selection
                                // built by M5.m.h, then goes to the state's t callback.
                                val newValue = z_2(text, M5.m.h(start, end), null)
                                state.t.invoke(newValue)
                            } else {
                                manager.p(false)
                                manager.n(none)
                                result = false
                            }
                        } else {
                            manager.p(false)
                            manager.n(none)
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                result
            }
            else -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.f(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.C()) {
                    composer.P()
                } else {
                    val src = first as String
                    val length = src.length
                    val modifier = third as Modifier
                    val image = second as ListCellThemeImage?
                    if (length == 0) {
                        val composerImpl = composer
                        composerImpl.V(-1870200557)
                        if (image?.width != null) {
                            N.f_2.b(composerImpl, modifier)
                        }
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer
                        composerImpl.V(-2141544147)
                        // The builder gets the Context read through composerImpl.k, and the URL is
                        // resolved from the source plus the constraint scope's d() and c().
                        val builder = ImageRequest.Builder(composerImpl.k(AndroidCompositionLocals_androidKt.b))
                        val constraintsScope = scope
                        builder.c = ProductImageResolver.url(src, constraintsScope.d(), constraintsScope.c())
                        builder.b(flag)
                        // A header builder is created only when none is set, so existing headers
                        // are kept; Cache-Control allows reuse for 43200 seconds, twelve hours,
                        // then revalidation.
                        var headers = builder.k
                        if (headers == null) {
                            headers = Headers.Builder()
                            builder.k = headers
                        }
                        headers.add("Cache-Control", "max-age=43200, must-revalidate")
                        val request = builder.a()
                        var imageModifier = modifier
                        // A heightMultiplier is passed to a_2.c as its reciprocal, so 2 gives 0.5;
                        // a null image, multiplier or result leaves the modifier unchanged.
                        if (image != null) {
                            val heightMultiplier = image.heightMultiplier
                            if (heightMultiplier != null) {
                                val modifierC = androidx.compose.foundation.layout.a_2.c(
                                    modifier,
                                    1 / heightMultiplier.toFloat(),
                                    true,
                                )
                                if (modifierC != null) {
                                    imageModifier = modifierC
                                }
                            }
                        }
                        // The image is drawn with ImageDefaults.alignment and the ContentScale
                        // captured in fourth.
                        x4.k_2.c(
                            request,
                            "",
                            imageModifier,
                            null,
                            null,
                            ImageDefaults.alignment,
                            fourth as ContentScale,
                            null,
                            composerImpl,
                            100663352,
                            0,
                            64248,
                        )
                        composerImpl.p(false)
                    }
                }
                Unit
            }
        }
    }
}
