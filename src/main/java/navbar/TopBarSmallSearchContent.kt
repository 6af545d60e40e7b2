/*
 * Composes a compact search row with a height of 40. The outer row is weighted within the parent's
 * RowScope and holds two things: a bordered inner row containing the optional themed search icon
 * and the smart search field, and the theme's trailing icons after it. The padding inside the
 * border depends on the border kind. The smart field is always used here, with no bundled fallback
 * icon and no clear button.
 */
package navbar

import app.plp.ui.ResetFilterAction
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import android.support.v4.media.session.BackgroundModifiers
import app.feature.screens.ViewModelCallbackAdapter
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import androidx.compose.ui.focus.FocusRequester
import app.navbar.ImageComposables
import layout.Arrangements
import layout.DefaultRowScope
import androidx.compose.foundation.layout.RowScope
import layout.RowLayout
import layout.SizeModifiers
import navactions.NavigationBarActions
import node.UiNodeSetters
import outline.ComposeOutlines
import app.ui.fragments.Router
import runtime.NodeUpdater
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.util.LayoutHelpers as ThemePaddingModifiers
import ui.Alignments
import ui.ModifierMaterializer

/**
 * Holds the theme, router, view state and callbacks. invoke composes them inside the given
 * RowScope, whose weight sizes the outer row.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
class TopBarSmallSearchContent(
    val theme: NavigationBarTheme,
    val router: Router,
    val state: ShopViewState,
    val onSearchBarClick: ShopActionHandler,
    val onValueChanged: ViewModelCallbackAdapter,
    val onFocusRequester: FocusRequester,
    val onSearchClicked: ResetFilterAction,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        // When the low change bits are unset, 4 is added if the scope changed and 2 otherwise. For
        // example, changed 0 with an unchanged scope gives flags 2.
        val flags = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Flags of 2 do not match 0x12 under mask 0x5b, so the body runs. Changed 0x10 with an
        // unchanged scope gives 0x12, which is skipped when the composer allows it.
        if ((flags and 0x5b) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifierCompanion = Modifier
        val rowModifier = SizeModifiers.height(scope.weight(modifierCompanion, 1f, true), 40f)
        val arrangement = Arrangements.rowHorizontal
        val verticalAlignment = Alignments.rowVertical

        val rowPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composer, 54)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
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


        val border = if (theme.searchBarTheme.border != BorderStyle.Companion.empty) {
            theme.searchBarTheme.border
        } else {
            theme.searchBarTheme.enabled?.borderStyle
        }
        val backgroundColor = theme.searchBarTheme.enabled?.backgroundColor
        // The background color and border are passed together, and either may be null. No separate
        // border modifier is applied here.
        val modifier = BackgroundModifiers.borderedBackground(modifierCompanion, backgroundColor, border)
        // A root border uses the enabled padding, or 8 on every side when that padding equals the
        // empty sentinel. An underline border always uses the enabled padding. Any other border,
        // or no border, adds no padding.
        val padded = if (border != null) {
            if (border.useRoot()) {
                if (theme.searchBarTheme.enabled?.padding != Padding.Companion.empty) {
                    ThemePaddingModifiers.padding(modifier, theme.searchBarTheme.enabled?.padding)
                } else {
                    ThemePaddingModifiers.padding(modifier, Padding(8, 8, 8, 8))
                }
            } else {
                if (border.useUnderline()) {
                    ThemePaddingModifiers.padding(modifier, theme.searchBarTheme.enabled?.padding)
                } else {
                    modifier
                }
            }
        } else {
            modifier
        }
        // The inner row gets weight 9 with fill and a fill fraction of 1f. It carries the
        // background and padding chosen above.
        val innerModifier = SizeModifiers.fill(rowScopeInstance.weight(padded, 9f, true), 1f)
        val innerPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composer, 48)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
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

        composer.startReplaceGroup(45708548)

        // Without a theme icon nothing is drawn here, and the field starts the inner row.
        if (searchIcon != null) {
            ImageComposables.remoteIcon(null, searchIcon.url, null, false, null, false, null, null, composer, 0, 0xfd)
        }

        composer.endReplaceGroup()




        val viewState = this.state
        // The smart field gets false for the keyboard flag and null padding, with fixed int
        // arguments 0x46 and 0xc0.
        SearchNavigationBar.smartSearchField(
            this.router,
            viewState.query,
            this.onSearchBarClick,
            this.onValueChanged,
            viewState.searchOptions,
            this.onFocusRequester,
            false,
            null,
            this.onSearchClicked,
            composer,
            0x46,
            0xc0
        )
        // Closes the inner row, so the trailing icons become its sibling. The last endNode then
        // closes the outer row.
        composer.endNode()
        NavigationBarActions.trailingIcons(theme, this.router, composer, 0x48)
        composer.endNode()
    }
}
