/*
 * Draws a themed label. LabelText lays the theme's margin, size, background, border, padding and
 * click onto a box, then fills a row with the leading slot, the theme's icon or image, the text or
 * a loading drawing, and the trailing slot. TextBlock resolves its own defaulted arguments and
 * hands a content lambda to ThemedContainer, which builds a similar box-and-row frame around it.
 * parseColor turns the theme's colour strings into Android colour ints for all of them. In each
 * composable, bits of defaults pick fallbacks for arguments the caller left out, and before
 * returning each one stores its resolved arguments on the scope from t() when that scope is
 * non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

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

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.WindowManager
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VBookmarksRow
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.Locale
import java.util.logging.Logger
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import k0.*
import N.*
import E0.*
import x0.*
import q1.b
import f1.a
import f1.h
import q1.c
import q1.d
import f1.c
import f1.d
import k1.a
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.style.TextAlign
/**
 * Every visual setting comes from theme, so a null theme draws nothing but still stores its
 * arguments on the scope. overflow, maxLines, letterSpacing, textAlign and isLoading are the
 * values used where the theme leaves a setting open. The changed ints are only forwarded, shifted
 * and masked, to the slots and the text call.
 */
fun LabelText(
    modifier: Modifier?, contentModifier: Modifier?, overflow: Int, maxLines: Int, text: String, theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>?, leadingContent: Function2<Composer, Int, Unit>?,
    onClick: Function0<*>?, onLinkClicked: Function1<*, *>?,
    letterSpacing: Int, textAlign: TextAlign?, isLoading: Boolean,
    onTextLayout: Function1<*, *>?, composer: Composer?, changed: Int, changed1: Int, defaults: Int
) {
    // displayText starts as text and is only replaced by the case rules of the plain branch; the
    // hidden exit and both scope stores pass text itself.
    var displayText = text
    val composerImpl = composer as k0.p_2
    composerImpl.X(90315008)
    val emptyModifier = Modifier.a
    // Each fallback has its own bit of defaults: 1 modifier, 4 overflow, 8 maxLines, 0x40 and 0x80
    // the two slots, and 0x100 to 0x2000 the click and link handlers, spacing, alignment, loading
    // and layout callback; bits 2, 0x10 and 0x20 are not read here.
    val outerModifier = if ((defaults and 1) != 0) emptyModifier else modifier
    val overflowValue = if ((defaults and 4) != 0) 1 else overflow
    val maxLinesValue = if ((defaults and 8) != 0) Int.MAX_VALUE else maxLines
    // Without bit 0x40 or 0x80 the slot is taken as given, and both slots are later invoked with
    // !! when a theme is present, so a caller passing null must set the matching bit.
    val trailing = if ((defaults and 0x40) != 0) ce.b_2.a else trailingContent
    val leading = if ((defaults and 0x80) != 0) ce.b_2.b else leadingContent
    val clickHandler = if ((defaults and 0x100) != 0) null else onClick
    val linkHandler = if ((defaults and 0x200) != 0) null else onLinkClicked
    val letterSpacingValue = if ((defaults and 0x400) != 0) 0 else letterSpacing
    val textAlignValue = if ((defaults and 0x800) != 0) null else textAlign
    val loading = if ((defaults and 0x1000) != 0) false else isLoading
    val layoutHandler = if ((defaults and 0x2000) != 0) null else onTextLayout
    // A hidden theme returns before any layout, storing the resolved arguments on the scope with a
    // final 0, where the normal exit passes 1.
    if (if (theme != null) theme.isHidden == true else false) {
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ce.m(
                outerModifier, emptyModifier, overflowValue, maxLinesValue, text, theme, trailing, leading,
                clickHandler, linkHandler, letterSpacingValue, textAlignValue, loading, layoutHandler,
                changed, changed1, defaults, 0
            )
        }
        return
    }
    // The box modifier is built from the inside out: margin first, then the height step and the
    // width step, each passed a flag for whether theme.size gives that dimension, then background
    // and border, then padding, and last the click step, passed a flag for clickHandler being
    // non-null. The order fixes which step wraps which, so moving one changes the area the others
    // cover.
    if (theme != null) {
        val marginModifier = k4.u_2.L(outerModifier, theme.margin)
        val size = theme.size
        val heightModifier = j4.K_2.I(marginModifier, size?.height != null, null, Od.a_2(theme, 4))
        val sizeForWidth = theme.size
        val boxModifierSource = j4.K_2.I(
            k4.u_2.L(
                android.support.v4.media.session.b_2.p(
                    j4.K_2.I(heightModifier, sizeForWidth?.width != null, null, Od.a_2(theme, 5)),
                    theme.backgroundColor, theme.borderStyle
                ),
                theme.padding
            ),
            clickHandler != null, null, ce.n_2(clickHandler, 0)
        )
        // The theme's alignment picks the box's content alignment through the switch map: entry 1
        // gives centerAlignment, entry 2 gives x0.b_2.f, and any other entry x0.b_2.d.
        val alignmentMap = ce.u_2.`$SwitchMap$com$dorravex$model$theme$base$LabelAlignment`
        val alignmentIndex = alignmentMap[theme.textAlignment.ordinal]
        val centerAlignment = x0.b_2.e
        val boxAlignment = when (alignmentIndex) {
            1 -> centerAlignment
            2 -> x0.b_2.f
            else -> x0.b_2.d
        }
        val boxPolicy = N.s.e(boxAlignment, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = x0.a_2.d(composerImpl, boxModifierSource)
        val nodeFactory = W0.j_2.b
        // The box node follows a fixed sequence: its hash, locals and modifier are read first,
        // then composerImpl.l(nodeFactory) runs when composerImpl.O is true and composerImpl.i0()
        // otherwise, and then policy, locals, hash and modifier are written with the W0.j_2
        // setters. The hash is written only when composerImpl.O is true or the stored value
        // differs from boxHash. The row and the loading box repeat this sequence.
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = W0.j_2.f
        k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = W0.j_2.e
        k0.d_2.X(composerImpl, boxLocals, setLocals)
        val setHash = W0.j_2.g
        if (composerImpl.O || composerImpl.L() != boxHash) {
            J1.c_2.s(boxHash, composerImpl, boxHash, setHash)
        }
        val setModifier = W0.j_2.d
        k0.d_2.X(composerImpl, boxModifier, setModifier)
        val verticalAlignment = x0.b_2.k
        // The row's children come in this order: the leading slot, the icon or image, the text or
        // loading drawing, and the trailing slot. Its arrangement here is always N.m.a.
        val rowPolicy = N.u0_2.b(N.m.a, verticalAlignment, composerImpl, 48)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = x0.a_2.d(composerImpl, emptyModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
        k0.d_2.X(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != rowHash) {
            J1.c_2.s(rowHash, composerImpl, rowHash, setHash)
        }
        k0.d_2.X(composerImpl, rowModifier, setModifier)
        // The leading slot gets changed shifted right by 21 and masked to 0xe; the trailing slot
        // later uses a shift of 18.
        leading!!.invoke(composerImpl, (changed shr 21) and 0xe)
        val icon = theme.icon
        composerImpl.V(-779314693)
        val iconShown: Unit?
        if (icon == null) {
            iconShown = null
        } else {
            app.navbar.ImageComposables.ThemedImageLabel(null, icon, null, null, false, false, null, null, false, false, null, null, null, composerImpl, 3072, 0, 8181)
            iconShown = Unit
        }
        composerImpl.p(false)
        composerImpl.V(-779314919)
        if (iconShown == null) {
            val image = theme.image
            if (image != null) {
                val imageForPadding = theme.image
                val imageModifier = k4.u_2.L(emptyModifier, imageForPadding?.padding)
                val url = image.url
                app.navbar.ImageComposables.ThemedImageLabel(imageModifier, url ?: "", null, image, false, false, null, null, false, false, null, null, null, composerImpl, 4096, 0, 8180)
            }
        }
        composerImpl.p(false)
        // When loading, b0.R1_2.a is drawn in place of the text, inside a wrapping box aligned
        // with centerAlignment. Its size comes from the theme's font size, its stroke value is 2f,
        // and its colour is the theme's text colour read through parseColor, so an unset or
        // unparseable colour gives parseColor's fallback. Case, decoration and links are not
        // applied on this path.
        if (loading) {
            composerImpl.V(1611486015)
            val wrapModifier = androidx.compose.foundation.layout.c_2.t(emptyModifier)
            val loadingPolicy = N.s.e(centerAlignment, false)
            val loadingHash = composerImpl.P
            val loadingLocals = composerImpl.m()
            val loadingModifier = x0.a_2.d(composerImpl, wrapModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composerImpl, loadingPolicy, setMeasurePolicy)
            k0.d_2.X(composerImpl, loadingLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != loadingHash) {
                J1.c_2.s(loadingHash, composerImpl, loadingHash, setHash)
            }
            k0.d_2.X(composerImpl, loadingModifier, setModifier)
            b0.R1_2.a(
                androidx.compose.foundation.layout.c_2.n(emptyModifier, theme.textStyle.fontSize.toFloat()),
                E0.P_2.c(parseColor(-16777216, theme.textStyle.textColor)), 2f, 0L, 0, composerImpl, 384, 24
            )
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.V(1612286962)
            val hyperlinkStyle = theme.hyperlinkStyle
            val lineThrough = TextDecoration.d
            val underline = TextDecoration.c
            val fullOpacity = 1.0f
            // Without a hyperlink style, the plain path applies case, decoration, alignment, font
            // and colour to displayText. With one, the annotated path below prefers theme.text and
            // applies no case rule.
            if (hyperlinkStyle == null) {
                composerImpl.V(1612192443)
                val maxLine = theme.maxLine
                // theme.maxLine, when set, overrides both the maxLines argument and its default.
                val lines = maxLine ?: maxLinesValue
                val textCase = theme.textStyle.textCase
                // A null textCase gives -1 and falls through to the capitalise check. Entry 1
                // upper-cases with the default locale. Entry 2 lower-cases with Locale.ROOT. Entry
                // 3 title-cases only a lower-case first character, so "hello world" becomes "Hello
                // world", "Hello" is unchanged and "" stays "". Any other entry upper-cases only
                // when capitalise is true.
                val caseIndex = if (textCase == null) -1 else ce.u_2.`$SwitchMap$com$dorravex$model$theme$base$TextCase`[textCase.ordinal]
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            if (theme.textStyle.capitalise) {
                                displayText = text.uppercase(Locale.getDefault())
                            }
                        } else if (text.length > 0) {
                            val firstChar = text[0]
                            val firstPart = if (Character.isLowerCase(firstChar)) {
                                firstChar.titlecase(Locale.getDefault())
                            } else {
                                firstChar.toString()
                            }
                            displayText = StringBuilder().append(firstPart).append(text.substring(1)).toString()
                        }
                    } else {
                        displayText = text.lowercase(Locale.ROOT)
                    }
                } else {
                    displayText = text.uppercase(Locale.getDefault())
                }
                val decoration = theme.textStyle.textDecoration
                val decorationIndex = if (decoration == null) -1 else ce.u_2.`$SwitchMap$com$dorravex$model$theme$base$VennTextDecoration`[decoration.ordinal]
                // Decoration entry 1 gives underline, entry 2 gives lineThrough, and a null or any
                // other decoration gives none.
                val textDecoration = if (decorationIndex != 1) (if (decorationIndex != 2) null else lineThrough) else underline
                // The text alignment number comes from the same switch map as the box alignment,
                // so the box and its text follow one setting: entry 1 gives 3, entry 2 gives 6,
                // and the rest give 5.
                val textAlignment = when (alignmentMap[theme.textAlignment.ordinal]) {
                    1 -> 3
                    2 -> 6
                    else -> 5
                }
                // Any fontStyle containing "secondary" in any case, such as "Secondary-Bold",
                // picks ie.a_2.b, and all others pick ie.a_2.a. The same string also feeds the
                // weight and style lookups below.
                val fontFamily = if (theme.textStyle.fontStyle.contains("secondary", true)) ie.a_2.b else ie.a_2.a
                val textColor = theme.textStyle.textColor
                val color: Long
                // The parsed theme colour is combined with opacity, which is 1.0 when unset. The
                // black value is used only when textColor is null; an unparseable textColor gets
                // parseColor's default argument instead.
                if (textColor != null) {
                    val parsedColor = E0.P_2.c(parseColor(-16777216, textColor))
                    val opacity = theme.textStyle.opacity
                    color = androidx.compose.ui.graphics.Color.b(parsedColor, opacity ?: fullOpacity)
                } else {
                    val black = androidx.compose.ui.graphics.Color.b
                    val opacity = theme.textStyle.opacity
                    color = androidx.compose.ui.graphics.Color.b(black, opacity ?: fullOpacity)
                }
                val fontWeight = F7.h_2.H0(theme.textStyle.fontStyle)
                val fontStyle = F7.h_2.G0(theme.textStyle.fontStyle)
                val fontSize = x6.l.L(theme.textStyle.fontSize)
                val textKerning = theme.textStyle.textKerning
                // Theme kerning, when set, replaces the letterSpacing argument; kerning goes
                // through x6.l.W and the argument through x6.l.L.
                val spacing = if (textKerning != null) x6.l.W(4294967296L, textKerning) else x6.l.L(letterSpacingValue)
                // The caller's textAlignValue (null by default) is passed here alongside the
                // style's textAlignment. The two flag ints are carved from changed and changed1 by
                // the shifts and masks shown.
                b0.q3_2.b(
                    displayText, emptyModifier, 0L, 0L, null, null, null, 0L, null, textAlignValue, 0L,
                    overflowValue, false, lines, 0, layoutHandler,
                    f1.J_2(color, fontSize, fontWeight, FontStyle(fontStyle), fontFamily, spacing, textDecoration, textAlignment, 0L, 16740176),
                    composerImpl,
                    (changed and 0x70) or ((changed1 shl 24) and 0x70000000),
                    ((changed shr 3) and 0x70) or ((changed1 shl 6) and 0x70000),
                    22012
                )
                composerImpl.p(false)
            } else {
                composerImpl.V(1615149223)
                val linkStyle = theme.hyperlinkStyle
                val themeText = theme.text
                // The annotated path draws only when theme.text or text is non-empty. With both
                // empty nothing is drawn, but the open groups are still closed below. A non-empty
                // theme.text is used instead of the text argument.
                if (!(themeText == null || themeText.length == 0) || text.length > 0) {
                    val builder = AnnotatedString.Builder()
                    val themeTextForContent = theme.text
                    if (themeTextForContent == null || themeTextForContent.length == 0) {
                        builder.c(text)
                    } else {
                        builder.a.append(theme.text as CharSequence)
                    }
                    if (linkStyle != null) {
                        val links = linkStyle.links
                        if (links != null) {
                            // Each link adds a span and an annotation over the same range, running
                            // parentSubstringLength characters from parentSubstringStartingIndex:
                            // start 4 with length 5 covers indices 4 to 8 and ends at 9. The span
                            // takes the link style's colour, its font size or 14, and underline
                            // only for Underline. The annotation's tag is the link type as a
                            // string and its value is the payload, each empty when missing.
                            for (style in links) {
                                val spanStyle = f1.A_2(
                                    E0.P_2.c(parseColor(-16777216, linkStyle.textStyle?.textColor)),
                                    x6.l.L(linkStyle.textStyle?.fontSize ?: 14),
                                    null, null, null, FontFamily.a, null, 0L, null, null, null, 0L,
                                    if (linkStyle.textStyle?.textDecoration == VennTextDecoration.Underline) underline else TextDecoration.b,
                                    null, 61404
                                )
                                val spanStart = style.parentSubstringStartingIndex
                                val spanStartForEnd = style.parentSubstringStartingIndex
                                builder.a(spanStyle, spanStart, style.parentSubstringLength + spanStartForEnd)
                                val link = style.link
                                val payload = link?.payload ?: ""
                                val linkForType = style.link
                                val tag = linkForType?.type?.toString() ?: ""
                                val annotationStart = style.parentSubstringStartingIndex
                                val annotationStartForEnd = style.parentSubstringStartingIndex
                                val annotationEnd = style.parentSubstringLength + annotationStartForEnd
                                builder.d.add(f1.b_2(tag, annotationStart, annotationEnd, payload))
                            }
                        }
                    }
                    // The annotated text is built only after every link's span and annotation have
                    // been added.
                    val annotatedText = builder.h()
                    val decoration = theme.textStyle.textDecoration
                    val decorationIndex = if (decoration == null) -1 else ce.u_2.`$SwitchMap$com$dorravex$model$theme$base$VennTextDecoration`[decoration.ordinal]
                    val textDecoration = if (decorationIndex != 1) (if (decorationIndex != 2) null else lineThrough) else underline
                    // This branch matches LabelAlignment by case, giving Center 3, End 6 and the
                    // rest 5, the same numbers the plain branch takes from the switch map.
                    val textAlignment = when (theme.textAlignment) {
                        LabelAlignment.Center -> 3
                        LabelAlignment.End -> 6
                        else -> 5
                    }
                    val fontFamily = if (theme.textStyle.fontStyle.contains("secondary", true)) ie.a_2.b else ie.a_2.a
                    val textColor = theme.textStyle.textColor
                    val color: Long
                    if (textColor != null) {
                        val parsedColor = E0.P_2.c(parseColor(-16777216, textColor))
                        val opacity = theme.textStyle.opacity
                        color = androidx.compose.ui.graphics.Color.b(parsedColor, opacity ?: fullOpacity)
                    } else {
                        val black = androidx.compose.ui.graphics.Color.b
                        val opacity = theme.textStyle.opacity
                        color = androidx.compose.ui.graphics.Color.b(black, opacity ?: fullOpacity)
                    }
                    val fontWeight = F7.h_2.H0(theme.textStyle.fontStyle)
                    val fontStyle = F7.h_2.G0(theme.textStyle.fontStyle)
                    val fontSize = x6.l.L(theme.textStyle.fontSize)
                    val textKerning = theme.textStyle.textKerning
                    val spacing = if (textKerning != null) x6.l.W(4294967296L, textKerning) else x6.l.L(letterSpacingValue)
                    val textStyle = f1.J_2(color, fontSize, fontWeight, FontStyle(fontStyle), fontFamily, spacing, textDecoration, textAlignment, 0L, 16740176)
                    composerImpl.V(-779059537)
                    // The handler is rebuilt by X0.S_2 from annotatedText and linkHandler only
                    // when invalid holds or nothing is stored yet (k0.l.a). invalid combines a
                    // check on annotatedText with the changed bits for linkHandler. Otherwise the
                    // stored handler is reused across recompositions.
                    val invalid = composerImpl.f(annotatedText) or
                        ((((changed and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.f(linkHandler)) ||
                            (changed and 0x30000000) == 536870912)
                    var remembered = composerImpl.L()
                    if (invalid || remembered === k0.l.a) {
                        remembered = X0.S_2(15, annotatedText, linkHandler)
                        composerImpl.f0(remembered)
                    }
                    val onAnnotationClicked = remembered as Function1<*, *>
                    composerImpl.p(false)
                    // The overflow, maxLines, textAlign and layout callback arguments do not reach
                    // this call; only the built style and the remembered handler do.
                    W.X_2.c(annotatedText, null, textStyle, false, 0, 0, null, onAnnotationClicked, composerImpl, 0)
                }
                composerImpl.p(false)
            }
            composerImpl.p(false)
        }
        // The trailing slot is drawn last in the row, after the text or loading drawing.
        trailing!!.invoke(composerImpl, (changed shr 18) and 0xe)
        composerImpl.p(true)
        composerImpl.p(true)
    }
    // On the normal exit, for both a theme and a null theme, the resolved arguments are stored on
    // the scope with a final 1.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ce.m(
            outerModifier, emptyModifier, overflowValue, maxLinesValue, text, theme, trailing, leading,
            clickHandler, linkHandler, letterSpacingValue, textAlignValue, loading, layoutHandler,
            changed, changed1, defaults, 1
        )
    }
}

/**
 * TextBlock's defaults bits match LabelText's up to 0x100 and shift by one place after that:
 * softWrap is 0x400, letterSpacing 0x800, textAlign 0x1000 and isLoading 0x2000. The same defaults
 * value therefore means different things to the two functions. The text is built as a content
 * lambda and ThemedContainer draws the frame around it.
 */
fun TextBlock(
    modifier: Modifier?, contentModifier: Modifier?, overflow: Int, maxLines: Int, text: String, theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>?,
    leadingContent: Function2<Composer, Int, Unit>?,
    onClick: Function0<*>?,
    onLinkClicked: Function1<*, *>?, softWrap: Boolean, letterSpacing: Int,
    textAlign: TextAlign?, isLoading: Boolean,
    onTextLayout: Function1<*, *>?, composer: Composer?, changed: Int, changed1: Int, defaults: Int
) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(1677470505)
    val emptyModifier = Modifier.a
    val outerModifier = if ((defaults and 1) != 0) emptyModifier else modifier
    val overflowValue = if ((defaults and 4) != 0) 1 else overflow
    val maxLinesValue = if ((defaults and 8) != 0) Int.MAX_VALUE else maxLines
    // The slot fallbacks here are ce.b_2.d and ce.b_2.e, not the ones LabelText uses.
    val trailing = if ((defaults and 0x40) != 0) ce.b_2.d else trailingContent
    val leading = if ((defaults and 0x80) != 0) ce.b_2.e else leadingContent
    val clickHandler = if ((defaults and 0x100) != 0) null else onClick
    // modifierTransform is always ce.g_2.g; no argument or bit chooses it.
    val modifierTransform = ce.g_2.g
    val softWrapValue = if ((defaults and 0x400) != 0) true else softWrap
    val letterSpacingValue = if ((defaults and 0x800) != 0) 0 else letterSpacing
    val textAlignValue = if ((defaults and 0x1000) != 0) null else textAlign
    val loading = if ((defaults and 0x2000) != 0) false else isLoading
    // The caller's modifier is wrapped by c_2.t before it reaches ThemedContainer, while the inner
    // text gets the empty modifier.
    val wrappedModifier = androidx.compose.foundation.layout.c_2.t(outerModifier)
    // The lambda captures loading, softWrap, theme, max lines, text, spacing, alignment and the
    // overflow as a TextOverflow. The text is drawn only when ThemedContainer invokes the lambda
    // inside its row.
    val content = s0.b_2.c(
        -1174925301,
        ce.s(loading, emptyModifier, softWrapValue, theme, maxLinesValue, text, letterSpacingValue, textAlignValue, androidx.compose.ui.text.style.TextOverflow(overflowValue), null),
        composerImpl
    )
    // ThemedContainer's flags are rebuilt from changed shifted right by 9, keeping five masked
    // fields and adding 0x230. Its defaults are 0, so it takes the already resolved leading slot
    // as given.
    val shifted = changed shr 9
    ThemedContainer(
        wrappedModifier, content, theme, trailing, leading, clickHandler, modifierTransform, composerImpl,
        (shifted and 0x380000) or ((shifted and 0x1c00) or 0x230 or (0xe000 and shifted) or (0x70000 and shifted)),
        0
    )
    // The stored arguments include the resolved defaults and modifierTransform, with null in the
    // place of the layout callback.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ce.t_2(
            outerModifier, emptyModifier, overflowValue, maxLinesValue, text, theme, trailing, leading,
            clickHandler, modifierTransform, softWrapValue, letterSpacingValue, textAlignValue, loading, null,
            changed, changed1, defaults
        )
    }
}

/**
 * Only leading has a fallback (bit 0x10). trailingContent is invoked with !!, so it must be
 * non-null whenever the theme is null or not hidden.
 */
fun ThemedContainer(
    modifier: Modifier, content: ComposableLambda, theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>?,
    leadingContent: Function2<Composer, Int, Unit>?,
    onClick: Function0<*>?,
    modifierTransform: Function1<Modifier, Modifier>,
    composer: Composer?, changed: Int, defaults: Int
) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(-1503477261)
    val leading = if ((defaults and 0x10) != 0) ce.b_2.f else leadingContent
    composerImpl.V(1756548880)
    val clickableModifier: Modifier
    // With onClick, the handler wrapped by Od.b_2 is stored and reused until invalid holds, which
    // combines a check on onClick with its changed bits. Without onClick the modifier passes
    // through unchanged.
    if (onClick != null) {
        composerImpl.V(1756551385)
        val invalid = (((changed and 0x70000) xor 0x30000) > 131072 && composerImpl.f(onClick)) || (changed and 0x30000) == 131072
        var remembered = composerImpl.L()
        if (invalid || remembered === k0.l.a) {
            remembered = Od.b_2(onClick, 10)
            composerImpl.f0(remembered)
        }
        val clickHandler = remembered as Function0<Unit>
        composerImpl.p(false)
        clickableModifier = io.sentry.config.a_2.M(modifier, clickHandler)
    } else {
        clickableModifier = modifier
    }
    composerImpl.p(false)
    // The modifier order is the click step, then the border, then a background coloured through
    // parseColor with corners rounded to borderStyle.cornerRadius or 0, then padding, and last
    // modifierTransform over the whole chain. The background is skipped only when backgroundColor
    // is null; "clear" still adds one, with colour 0.
    var styledModifier = ee.b_2.a(clickableModifier, theme?.borderStyle)
    if (theme?.backgroundColor != null) {
        styledModifier = androidx.compose.foundation.a_2.b(
            styledModifier,
            E0.P_2.c(parseColor(-16777216, theme.backgroundColor)),
            V.i_2.b((theme.borderStyle?.cornerRadius ?: 0).toFloat())
        )
    }
    // The click, border and background modifiers are built before this check, but a hidden theme
    // skips the box, so none of them is drawn. A null theme counts as shown.
    if (if (theme != null) theme.isHidden != true else true) {
        // Center and End set both the box alignment (x0.b_2.e, x0.b_2.f) and the row arrangement
        // (N.m.e, N.m.b). A null theme or any other alignment keeps x0.b_2.d and N.m.a.
        var boxAlignment = x0.b_2.d
        if (theme != null) {
            when (theme.textAlignment) {
                LabelAlignment.Center -> boxAlignment = x0.b_2.e
                LabelAlignment.End -> boxAlignment = x0.b_2.f
                else -> {}
            }
        }
        val transformedModifier = modifierTransform.invoke(k4.u_2.L(styledModifier, theme?.padding))
        val boxPolicy = N.s.e(boxAlignment, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = x0.a_2.d(composerImpl, transformedModifier)
        val nodeFactory = W0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = W0.j_2.f
        k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = W0.j_2.e
        k0.d_2.X(composerImpl, boxLocals, setLocals)
        val setHash = W0.j_2.g
        if (composerImpl.O || composerImpl.L() != boxHash) {
            J1.c_2.s(boxHash, composerImpl, boxHash, setHash)
        }
        val setModifier = W0.j_2.d
        k0.d_2.X(composerImpl, boxModifier, setModifier)
        val verticalAlignment = x0.b_2.k
        val arrangement: Arrangement.Horizontal = if (theme != null) {
            when (theme.textAlignment) {
                LabelAlignment.Center -> N.m.e
                LabelAlignment.End -> N.m.b
                else -> N.m.a
            }
        } else {
            N.m.a
        }
        val emptyModifier = Modifier.a
        val rowPolicy = N.u0_2.b(arrangement, verticalAlignment, composerImpl, 48)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = x0.a_2.d(composerImpl, emptyModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
        k0.d_2.X(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != rowHash) {
            J1.c_2.s(rowHash, composerImpl, rowHash, setHash)
        }
        k0.d_2.X(composerImpl, rowModifier, setModifier)
        val rowScope = N.x0_2.a
        // The leading slot gets changed shifted right by 12 and masked to 0xe.
        leading!!.invoke(composerImpl, (changed shr 12) and 0xe)
        val icon = theme?.icon
        composerImpl.V(975814694)
        val iconShown: Unit?
        if (icon == null) {
            iconShown = null
        } else {
            app.navbar.ImageComposables.ThemedImageLabel(null, icon, null, null, false, false, null, null, false, false, null, null, null, composerImpl, 3072, 0, 8181)
            iconShown = Unit
        }
        composerImpl.p(false)
        composerImpl.V(975814259)
        // The icon still wins over the image, as in LabelText, but the image here gets no padding
        // modifier.
        if (iconShown == null) {
            val image = theme?.image
            if (image != null) {
                val url = image.url
                app.navbar.ImageComposables.ThemedImageLabel(null, url ?: "", null, image, false, false, null, null, false, false, null, null, null, composerImpl, 4096, 0, 8181)
            }
        }
        composerImpl.p(false)
        // The content lambda receives rowScope and flags (changed and 0x70) or 6, and runs between
        // the image and the trailing slot.
        content.invoke(rowScope, composerImpl, (changed and 0x70) or 6)
        trailingContent!!.invoke(composerImpl, (changed shr 9) and 0xe)
        composerImpl.p(true)
        composerImpl.p(true)
    }
    // The scope store also runs for hidden themes, passing trailingContent as given and leading as
    // resolved.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = Bf.f_2(modifier, content, theme, trailingContent, leading, onClick, modifierTransform, changed, defaults, 3)
    }
}

/**
 * null keeps defaultColor. "clear" (exact case) and "#00FFFFFF" (any case) give 0. A 9-character
 * value is read as "#RRGGBBAA" and reordered. Exactly "000000" gets a leading #. Anything else
 * goes straight to Color.parseColor.
 */
fun parseColor(defaultColor: Int, value: String?): Int {
    var color = defaultColor
    if (value != null) {
        // An IllegalArgumentException from Color.parseColor leaves color at defaultColor, because
        // color is assigned only after a parse succeeds.
        try {
            if (value != "clear") {
                val upperCased = value.uppercase(Locale.ROOT)
                if (upperCased != "#00FFFFFF") {
                    // For "#11223344", alpha is "44" and rgb is "112233", so "#44112233" is
                    // parsed. Only the length is checked, so any 9-character value is split at the
                    // same places.
                    if (value.length == 9) {
                        // "#RRGGBBAA" is reordered to Android's "#AARRGGBB".
                        val alpha = value.substring(7, 9)
                        val rgb = value.substring(1, 7)
                        color = Color.parseColor("#" + alpha + rgb)
                        return color
                    }
                    // Only this exact string gets a # added. Another bare value such as "FFFFFF"
                    // reaches Color.parseColor as it is, which throws, so the default is returned.
                    if (value == "000000") {
                        color = Color.parseColor("#" + value)
                        return color
                    }
                    color = Color.parseColor(value)
                    return color
                }
            }
            // Reached only for "clear" or "#00FFFFFF", giving 0 instead of the default.
            color = 0
        } catch (e: IllegalArgumentException) {
            // Unparseable colors keep the default.
        }
    }
    return color
}

