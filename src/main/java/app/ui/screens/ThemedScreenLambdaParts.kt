@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.productlist.PaginationState
import app.theme.defaults.ThemePresets
import coil.compose.AsyncImagePainter
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.EditorialPaginationTheme
import androidx.compose.ui.text.style.TextAlign

// The names that ThemedScreenLambda reads in another form than the tree holds them.

/** The pagination's theme (its editorial pagination config). */
val PaginationState.theme: EditorialPaginationTheme? get() = config

/** A navigation bar title's default look, where the bar's theme has none. */
val ThemePresets.titleLabel: LabelTheme get() = centeredHeadingTheme

/** coil's default painter state transform, under its obfuscated name. */
val AsyncImagePainter.Companion.t: (AsyncImagePainter.State) -> AsyncImagePainter.State get() = DefaultTransform

/** A span's typeface from the raw style and synthesis values, as the typeface span pass resolves it. */
fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

/** Structural equality as a state policy, read as a property. */
val runtime.StatePolicies.structural: androidx.compose.runtime.SnapshotMutationPolicy<Any?>
    get() = androidx.compose.runtime.structuralEqualityPolicy()

/** LabelText (app.ui.support's lowered form) of a text that may be null: none reads as empty. */
fun LabelText(
    modifier: androidx.compose.ui.Modifier?, contentModifier: androidx.compose.ui.Modifier?, overflow: Int, maxLines: Int,
    text: String?, theme: LabelTheme?, trailingContent: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
    leadingContent: Function2<androidx.compose.runtime.Composer, Int, Unit>?, onClick: Function0<*>?,
    onLinkClicked: Function1<*, *>?, letterSpacing: Int, textAlign: TextAlign?, isLoading: Boolean,
    onTextLayout: Function1<*, *>?, composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, defaults: Int,
) = app.ui.support.LabelText(
    modifier, contentModifier, overflow, maxLines, text ?: "", theme, trailingContent, leadingContent, onClick,
    onLinkClicked, letterSpacing, textAlign, isLoading, onTextLayout, composer, changed, changed1, defaults,
)

/** app.variants.CallbackLambda of a Kotlin function (that class names the callback's type by its JVM interface). */
@Suppress("UNCHECKED_CAST")
fun CallbackLambda(callback: Function0<*>, caseIndex: Int): Function0<Any?> =
    app.variants.CallbackLambda(callback as kotlin.jvm.functions.Function0<*>, caseIndex) as Function0<Any?>
