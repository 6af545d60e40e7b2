/*
 * Composes the navigation bar's search header as a column with three children: the top bar, a
 * themed header text, and a row that wraps a bordered, rounded search box. Each layout node is
 * opened the same way: measure a policy, create or reuse the node, then write its policy, locals,
 * key hash and modifier. The nodes nest as column, row, inner row. Inside the box, an optional
 * themed icon comes before either the smart or the plain search field, chosen by the
 * shopSmartSearch setting. At the end, any restart scope gets a block built from every parameter.
 */
package navbar

import app.plp.ui.ResetFilterAction
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import android.support.v4.media.session.BackgroundModifiers
import app.border.BorderModifiers
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import pricing.VennConfig
import androidx.compose.ui.focus.FocusRequester
import graphics.Shapes
import app.navbar.ImageComposables
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import pricing.ButtonLinker
import locals.LocalConfigProvider
import locals.LocalShopTheme
import loyalty.ui.NavigationBarLambda
import navrestart.NavigationBarSearchRestarter
import node.UiNodeSetters
import outline.ComposeOutlines
import app.ui.fragments.Router
import runtime.NodeUpdater
import V.d_2 as FixedCorner
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.util.LayoutHelpers as ThemePaddingModifiers
import app.ui.support.TextBlock
import compose.ComposeUtils
import ui.Alignments
import ui.ModifierMaterializer
import androidx.compose.foundation.shape.RoundedCornerShape

@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object NavigationBarSearch
{
    @JvmStatic
    fun content(state: ShopViewState, buttonLinker: ButtonLinker, router: Router, showKeyboard: Boolean, onSearchBarClick: ShopActionHandler, onValueChanged: (TextFieldValue) -> Unit, onFocusRequester: FocusRequester, onSearchClicked: ResetFilterAction, composer: Composer, changedFlags: Int) {
        // Opens a restart group under a fixed key. The parameters are later handed to the scope
        // obtained at the end, so this group can be composed again on its own.
        composer.startRestartGroup(421186626)

        // This theme drives every visual choice below: the header, border, background, padding and
        // icon.
        val navigationBarTheme = composer.consume(LocalShopTheme).navigationBarTheme
        val modifierCompanion = Modifier

        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnVertical, Alignments.columnHorizontal, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap

        val modifier = ModifierMaterializer.materialize(composer, modifierCompanion)
        val nodeFactory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        // On the first composition a node is created from the factory. Later passes reuse the
        // existing node, so the setters that follow only update it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.setCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        // The hash is passed to updateKeyHash only on insertion or when the remembered value
        // differs, so an unchanged hash is not rewritten on every pass.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, modifier, setModifier)

        // The top bar is composed first, so it sits above the header text in the column. Its
        // content lambda is remembered under a fixed key.
        ComposeUtils.topBar(null, navigationBarTheme, buttonLinker, false, null, null, ComposableLambdas.remember(2030039203, NavigationBarLambda(navigationBarTheme, 1), composer), composer, 12583488, 121)

        var header = navigationBarTheme.searchBarTheme.header?.text

        // A missing header, or a header with null text, becomes the empty string. TextBlock is
        // therefore composed in both cases rather than skipped.
        if ((navigationBarTheme.searchBarTheme.header == null) || header == null) {
            header = ""
        }

        val text: String = header
        TextBlock(null, null, 0, 0, text, navigationBarTheme.searchBarTheme.header, null, null, null, null, true, 0, null, false, null, composer, 262144, 0, 0x7fcf)


        val rowAlignment = Alignments.rowVertical
        val rowArrangement = Arrangements.rowHorizontal
        val rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        // This row keeps the bare Modifier, so the border, background and padding all go on the
        // inner row instead.
        val rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }

        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocalMap, setLocals)

        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeOutlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }

        NodeUpdater.set(composer, rowModifier, setModifier)

        // A border other than the empty sentinel wins. Otherwise the enabled state's border style
        // is used, which is null when there is no enabled state.
        val border = if (navigationBarTheme.searchBarTheme.border != BorderStyle.Companion.empty) {
            val borderStyle = navigationBarTheme.searchBarTheme.border

            borderStyle
        } else {
            val borderStyle2 = navigationBarTheme.searchBarTheme.enabled?.borderStyle
            borderStyle2
        }


        val backgroundColor = navigationBarTheme.searchBarTheme.enabled?.backgroundColor

        // With a border, all four corners take its cornerRadius converted to float; a radius of 8
        // gives four 8f corners. Without a border the background is a plain rectangle.
        val shape = if (border != null) {
            val corner = FixedCorner(border.cornerRadius.toFloat())
            RoundedCornerShape(corner, corner, corner, corner)
        } else {
            Shapes.rectangle
        }
        val modifier2 = BackgroundModifiers.background(modifierCompanion, backgroundColor, shape)

        val searchBarPadding = navigationBarTheme.searchBarTheme.padding
        // The theme padding is copied with its right side forced to 10, whatever the theme says. A
        // null padding stays null, and the border wraps the padded modifier.
        val modifier4 = BorderModifiers.border(ThemePaddingModifiers.padding(modifier2, searchBarPadding?.copy(right = 10)), border)


        val innerPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 54)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerModifier = ModifierMaterializer.materialize(composer, modifier4)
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
        NodeUpdater.set(composer, innerModifier, setModifier)

        val searchIcon = navigationBarTheme.searchBarTheme.searchIcon
        // The replace group is present whether or not an icon exists, so a missing icon does not
        // shift the groups that follow.
        composer.startReplaceGroup(549833120)


        searchIcon?.let {
            ImageComposables.ThemedImageLabel(null, searchIcon.url, null, null, false, false, null, null, false, false, null, null, null, composer, 0, 0, 8189)
        }

        composer.endReplaceGroup()

        // The change flags of the caller are forwarded to the search field.
        if (composer.consume(LocalConfigProvider).settings().shopSmartSearch) {
            // The two branches use distinct group keys, so flipping the setting replaces one field
            // with the other instead of reusing its slots.
            composer.startReplaceGroup(-134877418)
            val query = state.searchQuery
            // Only the smart field receives this 7-unit left and right padding, the focus
            // requester and the search-clicked action.
            val fieldPadding = Padding(left = 7, right = 7)
            val shifted = changedFlags shr 3
            // With changedFlags of 0, the first int argument works out to 0x8c00046 and the second
            // is 0. Other values add masked slices of changedFlags shifted right by 3 and left by
            // 6.
            SearchNavigationBar.smartSearchField(router, query, onSearchBarClick, onValueChanged, state.searchPlaceholder, onFocusRequester, showKeyboard, fieldPadding, onSearchClicked, composer,
                (changedFlags and 0x380000) or ((0xe000 and shifted) or ((shifted and 0x1c00) or 0x8c00046)) or ((changedFlags shl 6) and 0x70000000), 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-134281505)
            val query = state.searchQuery
            val shifted = changedFlags shr 3
            // The plain field gets showKeyboard but no focus requester. With changedFlags of 0,
            // its int argument is 0x46.
            SearchNavigationBar.searchField(router, query, onSearchBarClick, onValueChanged, state.searchPlaceholder, showKeyboard, composer,
                (shifted and 0xe000) or ((shifted and 0x1c00) or 0x46) or (0x380000 and (changedFlags shl 9)))
            composer.endReplaceGroup()
        }

        // When the scope is non-null, it receives a restart block holding all nine parameters, so
        // a later pass re-enters with the same inputs.
        val scope = ComposeOutlines.endNodes(composer, true, true, true)
        if (scope != null) {
            scope.restartBlock = NavigationBarSearchRestarter(state, buttonLinker, router, showKeyboard, onSearchBarClick, onValueChanged, onFocusRequester, onSearchClicked, changedFlags)
        }

    }

}
