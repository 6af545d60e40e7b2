/*
 * Draws an annotated string inside ThemedContainer and then records a restart lambda. The content
 * lambda is built from the theme, the text, clip overflow, Int.MAX_VALUE lines and the soft-wrap
 * flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme
import k0.*
import x0.*
import androidx.compose.ui.text.AnnotatedString

fun AnnotatedLabel(
    modifier: Modifier?, overflow: Int, maxLines: Int, text: AnnotatedString, theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>?,
    onClick: Function0<*>?,
    onLinkClicked: Function1<*, *>?,
    softWrap: Boolean, composer: Composer?, changed: Int, defaults: Int
) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(-1003543930)
    // Bit 0 of defaults selects the empty modifier. A null modifier is also replaced when the
    // container is called.
    val outerModifier = if ((defaults and 1) != 0) Modifier.a else modifier
    val trailing = ce.b_2.c
    val modifierTransform = ce.g_2.f
    var softWrapValue = softWrap
    // Bit 0x100 forces soft wrap on.
    if ((defaults and 0x100) != 0) {
        softWrapValue = true
    }
    val content = s0.b_2.c(-698523160, ce.o_2(theme, text, TextOverflow.Clip, Int.MAX_VALUE, softWrapValue), composerImpl)
    // The flags are repacked for ThemedContainer. For example, changed = 0 passes 0x230.
    val shifted = changed shr 3
    ThemedContainer(
        outerModifier ?: Modifier.a, content, theme, trailing, null, null, modifierTransform, composerImpl,
        (changed and 0xe) or 0x230 or ((changed shr 6) and 0x1c00) or (0x70000 and shifted) or (shifted and 0x380000),
        16
    )
    val scope = composerImpl.t()
    // A restart lambda is stored only when a restart scope exists.
    if (scope != null) {
        scope.d = ce.p_2(outerModifier, 1, Int.MAX_VALUE, text, theme, trailing, null, modifierTransform, softWrapValue, changed, defaults)
    }
}
