/*
 * Renders a blog bottom sheet with Jetpack Compose through direct Composer calls.
 * renderBottomSheet resolves a BottomSheetStyle from the blog theme and, when there is one, emits
 * either a loading column or a styled column holding renderSheetContent followed by renderTagList.
 * renderTagList passes the tag list, style, selected tag and handler to a BranchLambda.
 * renderTagRow draws one tag as a clickable title-and-image row followed by a separator, using the
 * selected or unselected label theme. renderSheetContent keeps its measurer, constraint scope,
 * toggle flag and remeasure trigger in composer slots and shares them between the measure policy,
 * the toggle action and the content lambda. Each function ends by storing a restart object, built
 * from its own arguments, on the scope returned by t().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blog.bottomsheet

import app.ui.support.parseColor
import app.ui.support.TextBlock
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import s1.j
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l
import X0.b

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.BorderModifiers
import app.callbacks.TagSelectionHandler
import app.navbar.ImageComposables as ThemedImages
import loading.LoadingIndicators
import locals.LocalInfoConfig
import theme.ThemeLocals as ThemeConfigLocals
import modifiers.PaddingModifiers
import app.restart.SheetContentRestart
import app.separator.Separators
import app.sheet.BottomSheetRestart
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import k0.P_2
import k0.X_2
import k0.*
import x0.*
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.unit.Density

object BlogBottomSheet {

    /**
     * Passes the whole tag list, the style, the selected tag and the handler into one BranchLambda
     * given to y5.a_2.j. The list may be null and is forwarded as is.
     */
    @JvmStatic
    fun renderTagList(
        style: BottomSheetStyle,
        tags: BlogCategoryTags?,
        list: List<BlogCategoryTags>?,
        tagHandler: TagSelectionHandler,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.X(1722426000)
        y5.a_2.j(
            androidx.compose.foundation.layout.c_2.t(Modifier.a), null, null, false, null, null, null, false,
            BranchLambda(list, style, tags, tagHandler, 0), composerImpl, 6, 254,
        )
        // A TagContentRestart is stored only when t() returns a scope. renderTagRow builds the
        // same type with 1 instead of 0, and there the fourth and fifth slots hold the row's tag
        // and the selected tag rather than the selected tag and the list.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = TagContentRestart(changed, 0, style, tags, list, tagHandler)
        }
    }

    /**
     * The measurer, ConstraintLayoutScope, constraint set, toggled flag and remeasure trigger come
     * from successive composer slots. The same instances then feed SheetMeasurePolicy,
     * ToggleStateAction and ComposeContentLambda, so a toggle changes state that the policy was
     * also given.
     */
    @JvmStatic
    fun renderSheetContent(
        style: BottomSheetStyle,
        action: BlogListFragmentAction?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.X(-1874261782)
        val modifierCompanion = Modifier.a
        composerImpl.V(-1003410150)
        composerImpl.V(212064437)
        composerImpl.p(false)
        val density = composerImpl.k(X0.k0_2.f)
        // Remembered values: each slot is created once and reused afterwards
        val cachedMeasurer = composerImpl.L()
        // Each L() result below is compared by identity with this sentinel, and only a match makes
        // the code build a fresh value instead of reusing the one returned.
        val empty = k0.l.a
        val measurer = (if (cachedMeasurer === empty) A1.a_2.s(density, composerImpl) else cachedMeasurer) as y1.m
        val cachedScope = composerImpl.L()
        val layoutScope = (if (cachedScope === empty) A1.a_2.q(composerImpl) else cachedScope) as ConstraintLayoutScope
        var cachedToggle = composerImpl.L()
        if (cachedToggle === empty) {
            // The toggled flag starts as false and is created once. Later passes reuse the same
            // state object, which ToggleStateAction inverts.
            cachedToggle = k0.d_2.P(false, P_2.f)
            composerImpl.f0(cachedToggle)
        }
        val toggled = cachedToggle as X_2<Boolean>
        val cachedInline = composerImpl.L()
        val inlineConstraintSet =
            (if (cachedInline === empty) A1.a_2.r(layoutScope, composerImpl) else cachedInline) as y1.i_2
        var cachedTrigger = composerImpl.L()
        if (cachedTrigger === empty) {
            // The trigger holds Unit, so it carries no data. It is handed to both
            // SheetMeasurePolicy and ComposeContentLambda.
            cachedTrigger = k0.d_2.P(Unit, P_2.c)
            composerImpl.f0(cachedTrigger)
        }
        val remeasureTrigger = cachedTrigger as X_2<Unit>
        // Kotlin's or on Booleans evaluates both sides, so h(measurer) and d(257) are both called
        // on every pass. With || the second call would be skipped whenever the first returns true.
        val invalid = composerImpl.h(measurer) or composerImpl.d(257)
        var cachedPolicy = composerImpl.L()
        // The policy is rebuilt from the current measurer, trigger, constraint set and flag
        // whenever that check is true or the slot hits the sentinel.
        if (invalid || cachedPolicy === empty) {
            cachedPolicy = SheetMeasurePolicy(remeasureTrigger, measurer, inlineConstraintSet, toggled, 0)
            composerImpl.f0(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicy
        var cachedToggleAction = composerImpl.L()
        // Unlike the policy, the toggle action is keyed on nothing: it is built once and keeps the
        // first toggled and constraint-set instances.
        if (cachedToggleAction === empty) {
            cachedToggleAction = ToggleStateAction(toggled, inlineConstraintSet, 0)
            composerImpl.f0(cachedToggleAction)
        }
        val toggle = cachedToggleAction as () -> Unit
        val measurerChanged = composerImpl.h(measurer)
        var cachedSemantics = composerImpl.L()
        // The semantics lambda is rebuilt when h(measurer) is true or the slot hits the sentinel.
        // On each receiver it passes the measurer to y1.o_2.a.
        if (measurerChanged || cachedSemantics === empty) {
            cachedSemantics = ConstraintBinderAction(measurer, 0)
            composerImpl.f0(cachedSemantics)
        }
        // The content lambda, wrapped by s0.b_2.c with its fixed key, receives the same trigger,
        // scope and toggle the policy side holds, plus action, which may be null.
        U0.Z_2.a(
            d1.l.a(modifierCompanion, false, cachedSemantics as (SemanticsPropertyReceiver) -> Unit),
            s0.b_2.c(
                1200550679,
                ComposeContentLambda(remeasureTrigger, layoutScope, toggle, style, changed, composerImpl, action, 0),
                composerImpl,
            ),
            measurePolicy,
            composerImpl,
            48,
        )
        composerImpl.p(false)
        // The SheetContentRestart stored here gets style, action and changed, with 1 as its last
        // argument.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = SheetContentRestart(style, action, changed, 1)
        }
    }

    /**
     * Draws one tag: a full-width row padded by the chosen label theme, holding a title and an
     * image, then a separator built from style.separator that is emitted after the row.
     */
    @JvmStatic
    fun renderTagRow(
        style: BottomSheetStyle,
        tags: BlogCategoryTags,
        selectedTags: BlogCategoryTags?,
        tagHandler: TagSelectionHandler,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.X(-417596894)
        // Selection uses equals between the row tag and selectedTags. A null selectedTags never
        // matches, so every row then uses style.unselected. Either theme may itself be null.
        val selected: LabelTheme? = if (tags == selectedTags) {
            style.selected
        } else {
            style.unselected
        }

        val modifierCompanion = Modifier.a
        val modifier: Modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        // The theme's padding is applied to the full-width modifier before TagClickAction is
        // attached through io.sentry.config.a_2.M. A null theme passes null padding.
        val clickable: Modifier = io.sentry.config.a_2.M(
            PaddingModifiers.applyPadding(modifier, selected?.padding),
            TagClickAction(tagHandler, tags, 0),
        )
        // Emits the row node holding the title and the image
        val rowPolicy = N.u0_2.b(N.m.g, x0.b_2.k, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized: Modifier = x0.a_2.d(composerImpl, clickable)
        val nodeFactory = W0.j_2.b
        composerImpl.Z()
        // The branch on O chooses between l(nodeFactory) and i0(). After it, the policy, localMap
        // and materialized modifier are passed with W0.j_2.f, e and d, and the key hash goes to
        // J1.c_2.s only when O is set or L() differs from P.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
        k0.d_2.X(composerImpl, localMap, W0.j_2.e)
        val setKeyHash = W0.j_2.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        k0.d_2.X(composerImpl, materialized, W0.j_2.d)
        // The title falls back from title to tag to an empty string; for example, a null title
        // with tag "news" shows "news".
        val title = tags.title ?: tags.tag ?: ""
        // The text gets a copy of the chosen theme with the fourth constructor slot set to
        // Padding.empty and the ninth set to null, while every other slot keeps its componentN
        // value. The theme's padding is already on the row, and a null theme gives TextBlock a
        // null style.
        TextBlock(
            modifierCompanion, null, 0, 0, title,
            selected?.copy(
                selected.component1(),
                selected.component2(),
                selected.component3(),
                Padding.empty,
                selected.component5(),
                selected.component6(),
                selected.component7(),
                selected.component8(),
                null,
            ),
            null, null, null, null, false, 0, null, false, null, composerImpl, 262150, 6, 31694,
        )
        // The image carries its own TagClickAction. It sends the same tags to the same handler as
        // the row's action and differs only in index.
        val imageModifier: Modifier = io.sentry.config.a_2.M(modifierCompanion, TagClickAction(tagHandler, tags, 1))
        // With no theme or no image the URL is an empty string. selected?.image is passed
        // alongside it.
        val url = selected?.image?.url ?: ""
        ThemedImages.ThemedImageLabel(
            imageModifier, url, null, selected?.image, false, false, null, null, false, false, null, null, null,
            composerImpl, 4096, 0, 8180,
        )
        composerImpl.p(true)

        // The separator comes after p(true), outside the title-and-image sequence, at full width
        // with style.separator's padding. With no separator the padding is null and the width
        // falls back to 0.
        val rowWidth: Modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        val separator: ListSeparatorTheme? = style.separator
        val separatorModifier: Modifier = PaddingModifiers.applyPadding(rowWidth, separator?.padding)
        val colorSeparator: ListSeparatorTheme? = style.separator
        val separatorColor = E0.P_2.c(parseColor(-16777216, colorSeparator?.color))
        val widthSeparator: ListSeparatorTheme? = style.separator
        Separators.BottomSheetSeparator(
            separatorModifier, separatorColor, widthSeparator?.width ?: 0, 0.0f, composerImpl, 0, 8,
        )
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = TagContentRestart(changed, 1, style, tags, selectedTags, tagHandler)
        }
    }

    /**
     * Resolves the blog theme, then emits nothing, a loading column or the styled sheet, depending
     * on whether a style exists and on isLoading.
     */
    @JvmStatic
    fun renderBottomSheet(
        isLoading: Boolean,
        tag: BlogCategoryTags?,
        tagList: List<BlogCategoryTags>?,
        action: TagSelectionHandler,
        blogAction: BlogListFragmentAction?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.X(-1016275814)
        val companion = VennStyles.Companion
        val themeLocal = ThemeConfigLocals.LocalThemeConfig
        // getTheme receives the theme config's blogTheme, the info config and
        // ScreenConfigurations.BlogTheme. Only the result's bottomSheetStyle is used, and a null
        // theme leaves style null.
        val theme: BlogTheme? = companion.getTheme(
            composerImpl.k(themeLocal).blogTheme,
            composerImpl.k(LocalInfoConfig),
            ScreenConfigurations.BlogTheme,
        ).theme
        val style: BottomSheetStyle? = theme?.bottomSheetStyle
        // With no style nothing is emitted, yet the restart at the end is still stored.
        if (style != null) {
            // While loading, the tag, list and actions go unused. Only a loading indicator tinted
            // with LocalThemeConfig's loadingIndicatorColor is placed in a fill column.
            if (isLoading) {
                composerImpl.V(1064637517)
                // Emits a full-size column node holding the loading indicator
                val fill: Modifier = androidx.compose.foundation.layout.c_2.c
                val columnPolicy = N.z_2.a(N.m.e, x0.b_2.n, composerImpl, 54)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized: Modifier = x0.a_2.d(composerImpl, fill)
                val nodeFactory = W0.j_2.b
                composerImpl.Z()
                // Same node sequence as in renderTagRow, here with the column policy and the fill
                // modifier.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                val setKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                k0.d_2.X(composerImpl, materialized, W0.j_2.d)
                LoadingIndicators.LoadingIndicator(
                    null,
                    composerImpl.k(themeLocal).loadingIndicatorColor.color,
                    composerImpl,
                    0,
                    1,
                )
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.V(1065012834)
                val modifierCompanion = Modifier.a
                val border: BorderStyle? = style.border
                // The corner radius defaults to 0 without a border, and the same value is passed
                // twice to V.i_2.d, once as an integer and once as a Float; for example,
                // cornerRadius 12 gives (12, 12.0f).
                val radius: Float = (border?.cornerRadius ?: 0).toFloat()
                val cornerBorder: BorderStyle? = style.border
                val shaped: Modifier = O0.c_2.p(modifierCompanion, V.i_2.d(cornerBorder?.cornerRadius ?: 0, radius))
                val bordered: Modifier = BorderModifiers.withBorder(shaped, style.border)
                val background: String? = style.backgroundColor
                // Wrappers are applied in order: shape, border, the color from parseColor(-1,
                // backgroundColor), then style.padding around that chain.
                val padded: Modifier = PaddingModifiers.applyPadding(
                    androidx.compose.foundation.a_2.b(
                        bordered,
                        E0.P_2.c(parseColor(-1, background)),
                        E0.P_2.a,
                    ),
                    style.padding,
                )
                // Emits the column node holding the sheet content and the tag list
                val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized: Modifier = x0.a_2.d(composerImpl, padded)
                val nodeFactory = W0.j_2.b
                composerImpl.Z()
                // Same node sequence again with the padded modifier. The sheet content and then
                // the tag list are emitted before p(true).
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                val setKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                k0.d_2.X(composerImpl, materialized, W0.j_2.d)
                // Bits 13–15 of changed move to bits 4–6 and bit 3 is set; for example, changed
                // 0xE000 gives 0x78 and 0x1C00 gives 8.
                renderSheetContent(style, blogAction, composerImpl, ((changed shr 9) and 0x70) or 8)
                // Bits 10–12 of changed are kept and 0x248 is ORed in; for example, changed 0x1C00
                // gives 0x1E48 and changed 0 gives 0x248.
                renderTagList(style, tag, tagList, action, composerImpl, (changed and 0x1c00) or 0x248)
                composerImpl.p(true)
                composerImpl.p(false)
            }
        }
        // The restart is stored in all three outcomes and carries every argument, including
        // changed.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = BottomSheetRestart(isLoading, tag, tagList, action, blogAction, changed)
        }
    }
}
