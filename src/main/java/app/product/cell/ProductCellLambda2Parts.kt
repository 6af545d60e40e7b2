@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.product.cell

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import okhttp3.Headers
import runtime.callComposable
import H4.a as buildRequest
import H4.b as crossfadeOf
import H4.c as dataOf
import H4.k as headersOf

// The forms in which ProductCellLambda2 calls library and project members: the variant selector's option
// callback, the lazy row, and the text field's selection members (internal to compose-foundation).

/** A uniform padding's left side. */
val Int?.left: Float get() = (this ?: 0).toFloat()

/** LazyRow as the lowered code calls it (modifier, state, padding, reverse, arrangement, alignment, fling, scrolling, content, flags). */
fun y5.a_2.k(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    LazyRow(
        modifier ?: Modifier,
        state ?: rememberLazyListState(),
        contentPadding ?: PaddingValues(0.dp),
        reverseLayout,
        horizontalArrangement ?: Arrangement.Start,
        verticalAlignment ?: Alignment.Top,
        flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        if (defaults and 128 != 0) true else userScrollEnabled,
        content,
    )
}

/** The value's selection, packed: start in the high 32 bits, end in the low 32. */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** The value's text. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.a: String get() = text

/** A value of [text] with the packed [selection] range. */
fun z_2(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition)

/** The original text's offset of a transformed offset. */
fun OffsetMapping.c(offset: Int): Int = transformedToOriginal(offset)

/** Enters selection mode, showing the floating toolbar when [showFloatingToolbar]. */
fun TextFieldSelectionManager.f(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)

/** Leaves selection mode. */
fun TextFieldSelectionManager.p(unused: Boolean) = exitSelectionMode()

private val setHandleState by lazy {
    TextFieldSelectionManager::class.java.getDeclaredMethod("access\$setHandleState", TextFieldSelectionManager::class.java, HandleState::class.java)
}

/** Sets the selection handles' state (private in compose-foundation). */
fun TextFieldSelectionManager.n(state: HandleState) {
    setHandleState.invoke(null, this, state)
}

/** The state's value-change callback. */
val LegacyTextFieldState.t: (TextFieldValue) -> Unit get() = onValueChange

/** The request's data (H4's accessor, under the name the merged cell reads). */
var ImageRequest.Builder.c: Any?
    get() = dataOf
    set(value) { dataOf = value }

/** The request's headers (H4's accessor). */
var ImageRequest.Builder.k: Headers.Builder?
    get() = headersOf
    set(value) { headersOf = value }

fun ImageRequest.Builder.b(enable: Boolean): ImageRequest.Builder = crossfadeOf(enable)

fun ImageRequest.Builder.a(): ImageRequest = buildRequest()

/** Coil's AsyncImage with an alignment, as the merged cell calls it (model, description, modifier, placeholder, error, alignment, scale, filter, flags). */
fun x4.k_2.c(
    model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
    alignment: Alignment, contentScale: ContentScale, colorFilter: ColorFilter?, composer: Composer,
    changed: Int, changed1: Int, default: Int,
) = callComposable(composer, 0) {
    AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error,
        alignment = alignment, contentScale = contentScale, colorFilter = colorFilter)
}
