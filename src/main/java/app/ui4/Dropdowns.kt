/*
 * Draws a themed dropdown: a column with a label on top and, below it, a box holding a field that
 * shows the selected item's text and, when a theme is given, a menu of the items.
 * styledLabelDropdown and dropdown differ only in how they build the label and pass everything
 * else to dropdownField. dropdownField remembers one expanded state, starting false. The field's
 * open lambda, the menu's dismiss lambda and the menu's item content all share that state. Each
 * function ends by giving the returned scope, when there is one, a value built from its own
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import N.z_2
import X0.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.DropdownTheme
import k0.*
import x0.*
import D0.d
import s1.Z
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.ComposableLambda

// The themed dropdown (moved out of the merged ComposeHelpers.kt): a label above the field that shows the
// selected item, and the menu of items that opens on a tap.
fun styledLabelDropdown(
    modifier: Modifier,
    theme: DropdownTheme?,
    onItemClicked: Function1<Int, Unit>,
    items: List<String>,
    selectedIndex: Int,
    itemLabel: Function1<String, String>,
    label: AnnotatedString,
    menuSize: Long,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.X(385392153)
    // Only the label is built here, from theme and the AnnotatedString. The other arguments reach
    // dropdownField as given, reordered so that menuSize comes before itemLabel to match its
    // parameter list.
    dropdownField(
        modifier, theme, onItemClicked, items, selectedIndex, menuSize, itemLabel,
        s0.b_2.c(-1498567496, Vc.h_2(13, theme, label), composerImpl), composerImpl,
        (changed and 0xe) or 0xc01040 or (changed and 0x380) or (0xe000 and changed) or
            ((changed shr 6) and 0x70000) or ((changed shl 3) and 0x380000),
    )
    // When composerImpl.t() returns a scope, its d is set from all of styledLabelDropdown's
    // arguments, in this function's own order and with changed as received.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ce.f_2(modifier, theme, onItemClicked, items, selectedIndex, itemLabel, label, menuSize, changed)
    }
}

/**
 * Emits the column, then the box that holds the field and the menu. The caller's modifier is
 * applied to the box only, while the column and the field start from base.
 */
fun dropdownField(
    modifier: Modifier,
    theme: DropdownTheme?,
    onItemClicked: Function1<Int, Unit>,
    items: List<String>,
    selectedIndex: Int,
    menuSize: Long,
    itemLabel: Function1<String, String>,
    label: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.X(2067702573)
    val base = Modifier.a
    val columnPolicy = z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
    val columnHash = composerImpl.P
    val columnLocals = composerImpl.m()
    val columnModifier = x0.a_2.d(composerImpl, base)
    val nodeFactory = W0.j_2.b
    composerImpl.Z()
    // On the composerImpl.O branch the column node comes from nodeFactory. The box below repeats
    // this step and uses the same four setters.
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.i0()
    }
    val setMeasurePolicy = W0.j_2.f
    k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
    val setLocals = W0.j_2.e
    k0.d_2.X(composerImpl, columnLocals, setLocals)
    val setCompositeKeyHash = W0.j_2.g
    if (composerImpl.O || composerImpl.L() != columnHash) {
        J1.c_2.s(columnHash, composerImpl, columnHash, setCompositeKeyHash)
    }
    val setModifier = W0.j_2.d
    k0.d_2.X(composerImpl, columnModifier, setModifier)
    // The label is emitted above the box that holds the field and its menu.
    label.invoke(composerImpl, (changed shr 21) and 0xe)
    val boxPolicy = N.s.e(x0.b_2.a, false)
    val boxHash = composerImpl.P
    val boxLocals = composerImpl.m()
    val boxModifier = x0.a_2.d(composerImpl, modifier)
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
    k0.d_2.X(composerImpl, boxLocals, setLocals)
    if (composerImpl.O || composerImpl.L() != boxHash) {
        J1.c_2.s(boxHash, composerImpl, boxHash, setCompositeKeyHash)
    }
    k0.d_2.X(composerImpl, boxModifier, setModifier)
    composerImpl.V(672792333)
    var rememberedExpanded = composerImpl.L()
    val empty = l.a
    // expanded starts false, is created once and is then kept. The open and dismiss
    // lambdas below are also created once and capture this same state.
    if (rememberedExpanded === empty) {
        rememberedExpanded = k0.d_2.P(false, P_2.f)
        composerImpl.f0(rememberedExpanded)
    }
    val expanded = rememberedExpanded as X_2<Any?>
    composerImpl.p(false)
    val fieldModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
    // getOrNull makes an out-of-range selectedIndex, including -1, show an empty field
    // rather than throw.
    val selectedItem = items.getOrNull(selectedIndex)
    // Example: items ["S", "M"], selectedIndex 1 and an itemLabel that prefixes "Size " give "Size
    // M". With selectedIndex 5, itemLabel is never called and the text is empty.
    val selectedText = selectedItem?.let { itemLabel.invoke(it) } ?: ""
    val fieldTheme = theme?.selectedField
    composerImpl.V(672801389)
    var rememberedOpen = composerImpl.L()
    if (rememberedOpen === empty) {
        rememberedOpen = Ed.c_2(expanded, 25)
        composerImpl.f0(rememberedOpen)
    }
    val onFieldClicked = rememberedOpen as Function0<Unit>
    composerImpl.p(false)
    B.e_2.j(
        fieldModifier, null, 0, 0, selectedText, fieldTheme, null, null, onFieldClicked, null, 0, null, false,
        null, composerImpl, 100925446, 0, 16078,
    )
    composerImpl.V(672804589)
    // Without a theme no menu is emitted; the field still shows the selected text.
    if (theme != null) {
        // The menu modifier is built from menuSize, passed through Size.d together with
        // composerImpl.k(k0_2.f), and from theme.list.backgroundColor.
        val menuModifier = android.support.v4.media.session.b_2.o(
            androidx.compose.foundation.layout.c_2.r(
                base,
                composerImpl.k(k0_2.f).Z(Size.d(menuSize)),
            ),
            theme.list.backgroundColor, E0.P_2.a,
        )
        // The menu gets expanded's current value as a plain Boolean. Its item content receives the
        // state itself, along with items, selectedIndex, onItemClicked, itemLabel and theme.
        val isExpanded = expanded.value as Boolean
        composerImpl.V(-1971729501)
        var rememberedDismiss = composerImpl.L()
        // This remembered slot lies inside the theme branch, so the dismiss lambda is created only
        // in a composition that has a theme.
        if (rememberedDismiss === empty) {
            rememberedDismiss = Ed.c_2(expanded, 26)
            composerImpl.f0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<Unit>
        composerImpl.p(false)
        Sj.b_2.G(
            isExpanded, onDismiss, menuModifier, 0L, null, null,
            s0.b_2.c(1836785391, Pc.i_2(items, selectedIndex, onItemClicked, expanded, itemLabel, theme), composerImpl),
            composerImpl, 1572912, 56,
        )
    }
    // The scope value here follows dropdownField's parameter order, with menuSize before itemLabel
    // and the ComposableLambda label.
    val scope = J1.c_2.p(composerImpl, false, true, true)
    if (scope != null) {
        scope.d = ce.f_2(modifier, theme, onItemClicked, items, selectedIndex, menuSize, itemLabel, label, changed)
    }
}

fun dropdown(
    modifier: Modifier,
    theme: DropdownTheme?,
    onItemClicked: Function1<Int, Unit>,
    items: ArrayList<String>,
    itemLabel: Function1<String, String>,
    selectedIndex: Int,
    label: String,
    menuSize: Long,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.X(-1154310247)
    // Here the label is built from the plain String label and theme, captured in the opposite
    // order to styledLabelDropdown's. The ArrayList items is passed as a List.
    dropdownField(
        modifier, theme, onItemClicked, items, selectedIndex, menuSize, itemLabel,
        s0.b_2.c(-1304964582, Vc.h_2(14, label, theme), composerImpl), composerImpl,
        (changed and 0xe) or 0xc01040 or (changed and 0x380) or ((changed shr 3) and 0xe000) or
            ((changed shr 6) and 0x70000) or (0x380000 and (changed shl 6)),
    )
    // The scope value keeps dropdown's own argument order, with itemLabel before selectedIndex.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ce.f_2(modifier, theme, onItemClicked, items, itemLabel, selectedIndex, label, menuSize, changed)
    }
}
