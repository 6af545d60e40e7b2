/*
 * Composes a top bar row containing a search box. An outer row holds a weighted, bordered and
 * rounded inner row, followed by an optional clear button and the trailing actions. The inner row
 * shows the theme's remote search icon, or a bundled icon when there is none, then the smart or
 * plain search field picked by the shopSmartSearch setting. Nodes are opened outer then inner and
 * closed inner then outer, which places the clear icon and the actions in the outer row. The clear
 * callback is remembered and rebuilt only when the value-changed callback changes.
 */
package navbar

import pricing.ButtonLinker as ButtonLinkHandler
import app.plp.ui.ResetFilterAction
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import android.support.v4.media.session.BackgroundModifiers
import app.border.BorderModifiers
import app.feature.screens.ViewModelCallbackAdapter
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.VennConfig
import androidx.compose.ui.focus.FocusRequester
import gestures.ClickModifiers
import graphics.Colors
import graphics.Shapes
import icons.SearchIcons
import app.navbar.ImageComposables
import layout.Arrangements
import layout.DefaultRowScope
import layout.PaddingModifiers
import androidx.compose.foundation.layout.RowScope
import layout.RowLayout
import layout.SizeModifiers
import locals.LocalAppConfig
import material.IconComposables
import node.UiNodeSetters
import outline.ComposeOutlines
import res.Painters
import app.ui.fragments.Router
import runtime.NodeUpdater
import V.d_2 as FixedCorner
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.util.LayoutHelpers as ThemePaddingModifiers
import topbar.TopBarComposables
import ui.Alignments
import ui.ModifierMaterializer
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The theme, view state, callbacks and showKeyboard are read-only properties read on every invoke,
 * so changing any of them needs a new instance.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@Suppress("UNCHECKED_CAST")
class TopBarSearchContent(
    val theme: NavigationBarTheme,
    val state: ShopViewState,
    val onValueChanged: ViewModelCallbackAdapter,
    val router: Router,
    val buttonLinker: ButtonLinkHandler,
    val onSearchBarClick: ShopActionHandler,
    val onFocusRequester: FocusRequester,
    val onSearchClicked: ResetFilterAction,
    val showKeyboard: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        // The whole body is skipped when the change bits masked by 0x51 equal 0x10 and the
        // composer allows skipping. A value of 0x10 skips; 0x11 recomposes.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val verticalAlignment = Alignments.rowVertical
        val modifierCompanion = Modifier
        val arrangement = Arrangements.rowHorizontal
        val rowPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
        val nodeFactory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.setCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val rowScopeInstance = DefaultRowScope
        val theme = this.theme
        // A border other than the empty sentinel wins. Otherwise the enabled state's border style
        // is used, which may be null.
        val borderStyle = if (theme.searchBarTheme.border != BorderStyle.Companion.empty) {
            theme.searchBarTheme.border
        } else {
            theme.searchBarTheme.enabled?.borderStyle
        }

        // The box takes weight 1 with fill set. The border is applied first, then the background,
        // then the padding.
        val withBorder = BorderModifiers.border(rowScopeInstance.weight(modifierCompanion, 1f, true), borderStyle)
        val backgroundColor = theme.searchBarTheme.enabled?.backgroundColor
        val shape = (
            if (borderStyle != null) {
                // With a border, its cornerRadius rounds all four corners. Without one the
                // background falls back to a rectangle.
                val corner = FixedCorner(borderStyle.cornerRadius)
                RoundedCornerShape(corner, corner, corner, corner)
            } else {
                Shapes.rectangle
            }
        )
        val withBackground = BackgroundModifiers.background(withBorder, backgroundColor, shape)
        val horizontalPadding = 12f
        val verticalPadding = 4f
        val padded = PaddingModifiers.padding(withBackground, horizontalPadding, verticalPadding, 0f, verticalPadding, 4)
        val innerPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composer, 54)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerMaterialized = ModifierMaterializer.materialize(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, innerLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            ComposeOutlines.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, innerMaterialized, setModifier)
        val searchIcon = theme.searchBarTheme.searchIcon

        composer.startReplaceGroup(-1762160518)
        // unit records whether the remote icon was composed. It is null exactly when the theme has
        // no search icon, and that is what triggers the fallback below.
        val unit: Unit? = if (searchIcon == null) {
            null
        } else {
            ImageComposables.remoteIcon(null, searchIcon.url, null, false, null, false, null, null, composer, 0, 0xfd)
            Unit
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1762161177)
        // Falls back to the bundled search icon when the theme has none.
        if (unit == null) {
            val painter = Painters.fromResource(2131231826, composer, 0)
            // The bundled fallback is sized 24, tinted, and padded by the enabled state's padding,
            // which may be null.
            IconComposables.painterIcon(painter, null, SizeModifiers.size(ThemePaddingModifiers.padding(modifierCompanion, theme.searchBarTheme.enabled?.padding), 24f), Colors.tint, composer, 0xc38, 0)
        }

        composer.endReplaceGroup()
        // The provided app config must be a VennConfig. Any other value makes this cast throw
        // ClassCastException.
        val shopSmartSearch = (composer.consume(LocalAppConfig) as VennConfig).settings().shopSmartSearch
        val valueChanged = this.onValueChanged
        val currentRouter = this.router
        val searchBarClick = this.onSearchBarClick
        val viewState = this.state
        if (shopSmartSearch) {
            composer.startReplaceGroup(1208187792)
            val query = viewState.query
            val searchClicked = this.onSearchClicked
            // The smart field is given false and no padding here. showKeyboard only reaches the
            // plain field.
            SearchNavigationBar.smartSearchField(currentRouter, query, searchBarClick, valueChanged, viewState.searchOptions, this.onFocusRequester, false, null, searchClicked, composer, 70, 0xc0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1208704097)
            val query = viewState.query
            val keyboard = this.showKeyboard
            SearchNavigationBar.searchField(currentRouter, query, searchBarClick, valueChanged, viewState.searchOptions, keyboard, composer, 70)
            composer.endReplaceGroup()
        }
        // Closing the inner row here makes the clear icon and trailing actions children of the
        // outer row.
        composer.endNode()
        composer.startReplaceGroup(1254615614)
        // The clear icon needs clearing enabled, not hidden, and non-empty query text. An empty
        // query hides it even when clearEnabled is true.
        if (viewState.clearEnabled && (!viewState.clearHidden) && viewState.query.annotatedString.text.isNotEmpty()) {
            val clearIcon = SearchIcons.clear()
            composer.startReplaceGroup(1254627632)
            val callbackChanged: Boolean = composer.changed(valueChanged)
            var remembered: Any? = composer.rememberedValue()
            // The callback is rebuilt only when valueChanged differs from the last pass or nothing
            // is stored yet. clickable therefore receives the same instance across recompositions.
            if (callbackChanged || remembered === Composer.Empty) {
                remembered = EmptyTextCallback(valueChanged, 0)
                composer.updateRememberedValue(remembered)
            }
            val onClear = remembered as () -> Unit
            composer.endReplaceGroup()
            // Clicking calls onClear, which sends an empty TextFieldValue through valueChanged.
            // The icon's padding reuses the 12f horizontal value.
            IconComposables.vectorIcon(clearIcon, null, PaddingModifiers.padding(ClickModifiers.clickable(modifierCompanion, false, null, onClear, 7), 0f, 0f, horizontalPadding, 0f, 11), 0L, composer, 48, 8)
        }
        composer.endReplaceGroup()
        // The trailing actions follow the clear icon in the outer row. The final endNode then
        // closes that row.
        TopBarComposables.trailingActions(viewState, currentRouter, false, this.buttonLinker, composer, 72)
        composer.endNode()
    }
}
