/*
 * Composes the store locator body inside a constraint layout scope: a map area, a search row, a
 * results list, a store card and a bottom section, each tied to its own reference. invoke resets
 * the scope, creates the five references, then emits the children in order. Each animated child
 * goes to a_2.d with a flag from expandedState: the flag as read for the results, its negation for
 * the map, card and bottom section. Callbacks and constraint lambdas are cached in the composition
 * through rememberedValue. onRetry is scheduled as a side effect when the helpers hash changes
 * during the pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.storelocator

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ActionLambda
import app.deeplink.ScreenNavigator
import productcell.style.ResourceProvider
import app.layout.ConstraintLayoutScope
import app.layout.ConstraintSetLambda
import app.product.cell5.ProductCellBoxLambda
import app.runtime.ComposeRuntime
import app.runtime.ComposerConstants
import app.runtime.MutableState
import app.runtime.RuntimeToken
import app.runtime.internal.ComposableLambdas
import app.support.SdkUtils
import androidx.compose.ui.focus.FocusManager
import app.ui.compose.ScreenSectionLambda
import app.ui.compose2.CameraPositionState
import app.storelocator.StoreResults as ProductCellLambda
import app.ui.focus.FocusChangeLambda
import app.ui.lambda.KeyboardActionLambda
import app.ui.lambda.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActions
import app.ui.layout.Arrangements
import app.ui.layout.RowLayout
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierMaterializer
import app.ui.modifier.ModifierRoot
import app.ui.node.NodeUpdates
import app.ui.resources.StringResources
import app.ui.screens.StoreLocatorHeaderLambda as ThemedScreenLambda
import app.ui.screens2.ComposeNodeUpdater
import app.ui.state.StateAction
import app.ui.utils.AppUtilsKt
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.SearchBarTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.storelocation.StoreCardStyle
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * The constructor only stores captured values and all work happens in invoke, which receives a
 * Composer and the changed bit mask.
 */
@Suppress("LocalVariableName", "ObjectPropertyName")
class StoreLocatorContent(
    val refreshTrigger: MutableState<Unit>,
    val layoutScope: ConstraintLayoutScope,
    val onRetry: () -> Unit,
    val theme: StoreLocationsTheme,
    val expandedState: MutableState<Boolean>,
    val mapController: CameraPositionState,
    val viewModel: StoreLocatorViewModel,
    val state: StoreLocationSuccess,
    val searchHandler: ResourceProvider,
    val textFieldTheme: TextFieldTheme,
    val searchText: MutableState<String>,
    val focusRequester: FocusManager,
    val storeListState: ScreenNavigator,
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(composer: Composer?, changed: Int?): Unit {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. For example, changed = 6 gives 6 and 3 = 2, while changed = 1 always
        // recomposes. A null changed throws at the !! call.
        if ((changed!! and 3) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            refreshTrigger.value = Unit
            // This is read before reset() and before any child is constrained, so the check at the
            // end compares against the value from before this pass.
            val helpersHash: Int = layoutScope.helpersHashCode
            layoutScope.reset()
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-980241889)
            // searchBarRef and bottomRef are also captured by the ConstraintSetLambda instances
            // built later, so the results and the card are positioned against other children
            // rather than only against the parent.
            val refsScope: ConstraintLayoutScope = layoutScope.createRefs().scope
            val mapRef = refsScope.createRef()
            val cardRef = refsScope.createRef()
            val searchBarRef = refsScope.createRef()
            val bottomRef = refsScope.createRef()
            val resultsRef = refsScope.createRef()
            composerImpl.startReplaceGroup(-1971287153)
            // On the first composition the slot holds the ComposerConstants.empty sentinel, so a
            // new state holding null is stored. Later passes get the same instance back, so its
            // content survives recomposition. Every later rememberedValue block follows this
            // pattern.
            var rememberedSelection = composerImpl.rememberedValue()
            val empty = ComposerConstants.empty
            if (rememberedSelection === empty) {
                rememberedSelection = ComposeRuntime.mutableStateOf(
                    null,
                    RuntimeToken.structuralEquality
                )
                composerImpl.updateRememberedValue(rememberedSelection)
            }
            // The cast holds because this group's slot only ever receives the mutableStateOf
            // result above.
            val selectionState = rememberedSelection as MutableState<Any?>
            composerImpl.endGroup(false)
            val markerState = android.support.v4.media.session.b_2.S(
                null,
                composerImpl,
                0,
                3
            )
            // When expandedState is false this passes true, and the map content is tied to that
            // case.
            val collapsed: Boolean = !expandedState.value
            // ProductCellBoxLambda gets the layout scope, mapRef, the camera state and the
            // remembered nullable state, so the map content constrains itself inside this layout.
            androidx.compose.animation.a_2.d(
                collapsed,
                null,
                null,
                null,
                null,
                ComposableLambdas.rememberComposableLambda(
                    -669087558,
                    ProductCellBoxLambda(
                        layoutScope,
                        mapRef,
                        mapController,
                        viewModel,
                        state,
                        selectionState,
                        markerState,
                        searchHandler,
                        1
                    ),
                    composerImpl
                ),
                composerImpl,
                196608,
                30
            )
            val modifierRoot = ModifierRoot.instance
            // constrainCenter links top, start and end to the parent, so the search row hangs from
            // the top edge.
            val searchBarModifier: Modifier = ConstraintLayoutScope_.constrainAs(
                androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                searchBarRef,
                ConstraintBuilder.constrainCenter
            )
            // A null at any step, such as no search bar theme or no enabled label, passes a null
            // padding on to toPaddingValues.
            val p2: Padding? = theme.searchBar?.enabled?.padding
            val modifier: Modifier = AppUtilsKt.toPaddingValues(searchBarModifier, p2)
            composerImpl.startReplaceGroup(-1971195257)
            var rememberedClosure = composerImpl.rememberedValue()
            if (rememberedClosure === empty) {
                // StateAction holds expandedState and is created once, then handed to a_2.e as the
                // row modifier's closure argument.
                rememberedClosure = StateAction(expandedState, 28)
                composerImpl.updateRememberedValue(rememberedClosure)
            }
            val closure = rememberedClosure as Function0<Unit>
            composerImpl.endGroup(false)
            val clickableModifier: Modifier = androidx.compose.foundation.a_2.e(
                modifier,
                false,
                null,
                closure,
                7
            )
            // Row holding the search text field
            val rowPolicy = RowLayout.rowMeasurePolicy(
                Arrangements.start,
                Alignments.centerVertically,
                composerImpl,
                0
            )
            // The key hash and composition locals are read before the node is entered, because the
            // updaters below store them on the row node.
            val compoundKeyHash: Int = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val rowModifier = ModifierMaterializer.materialize(
                composerImpl,
                clickableModifier
            )
            val nodeFactory = ComposeNodeUpdater.nodeConstructor
            // On first composition inserting is true and nodeFactory builds the node. On later
            // passes useNode reuses the existing node and only the updateNode calls touch it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.updateNode(composerImpl, rowPolicy, ComposeNodeUpdater.setMeasurePolicy)
            ComposeRuntime.updateNode(composerImpl, localMap, ComposeNodeUpdater.setLocalMap)
            val setCompositeKeyHash = ComposeNodeUpdater.setCompositeKeyHash
            // The key hash is pushed only for a new node or when the remembered value differs. For
            // example, recomposing at the same position with an unchanged hash skips the call.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                NodeUpdates.updateCompositeKeyHash(
                    compoundKeyHash,
                    composerImpl,
                    compoundKeyHash,
                    setCompositeKeyHash
                )
            }
            ComposeRuntime.updateNode(composerImpl, rowModifier, ComposeNodeUpdater.setModifier)
            composerImpl.startReplaceGroup(1403803880)
            var rememberedFocusCallback = composerImpl.rememberedValue()
            if (rememberedFocusCallback === empty) {
                // Like StateAction, this is remembered once with expandedState. It goes onto a
                // separate focus modifier built from modifierRoot rather than onto the row's
                // clickable modifier.
                rememberedFocusCallback = FocusChangeLambda(expandedState, 25)
                composerImpl.updateRememberedValue(rememberedFocusCallback)
            }
            val focusCallback = rememberedFocusCallback as Function1<Any?, Unit>
            composerImpl.endGroup(false)
            val modifier3: Modifier = androidx.compose.ui.focus.a_2.b(
                modifierRoot,
                focusCallback
            )
            val stringResource: String = StringResources.stringResource(
                composerImpl,
                2131953452
            )
            // The row modifier already received searchBar.enabled.padding through toPaddingValues.
            // So the field's label theme is a copy with Padding.empty and the rest of the style
            // kept.
            val labelTheme: LabelTheme?
            val searchBar: SearchBarTheme? = theme.searchBar
            if (searchBar == null) {
                labelTheme = null
            } else {
                val themeProperties: LabelTheme? = searchBar.enabled
                if (themeProperties == null) {
                    labelTheme = null
                } else {
                    labelTheme = themeProperties.copy(padding = Padding.empty)
                }
            }
            val value: String = searchText.value
            val keyboardOptions = KeyboardOptions(
                0,
                null,
                0,
                3,
                null,
                119
            )
            // One KeyboardActionLambda fills all six KeyboardActions slots, so whichever IME
            // action the keyboard reports runs the same handler with focusRequester, viewModel and
            // searchText.
            val searchAction = KeyboardActionLambda(
                18,
                focusRequester,
                viewModel,
                searchText
            )
            // The field reads searchText.value on each pass, so its text follows that state.
            SdkUtils.textField(
                modifier3,
                null,
                true,
                false,
                false,
                null,
                null,
                null,
                null,
                value,
                textFieldTheme,
                keyboardOptions,
                KeyboardActions(
                    searchAction,
                    searchAction,
                    searchAction,
                    searchAction,
                    searchAction,
                    searchAction
                ),
                ActionLambda(
                    20,
                    viewModel,
                    searchText
                ),
                0,
                stringResource,
                labelTheme,
                composerImpl,
                384,
                2097208,
                16890
            )
            // This pairs with startReusableNode and closes the row node, so the children after it
            // are siblings of the row rather than its content.
            composerImpl.endGroup(true)
            val expanded: Boolean = expandedState.value
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c as FillElement
            composerImpl.startReplaceGroup(-1971155775)
            // Keying on changed(searchBarRef) rebuilds the cached lambda when a different
            // reference object arrives. Otherwise a lambda holding a stale reference would keep
            // being used.
            val searchBarRefChanged = composerImpl.changed(searchBarRef)
            var rememberedBelowSearch = composerImpl.rememberedValue()
            if (searchBarRefChanged || rememberedBelowSearch === empty) {
                rememberedBelowSearch = ConstraintSetLambda(searchBarRef, 20)
                composerImpl.updateRememberedValue(rememberedBelowSearch)
            }
            val belowSearch = rememberedBelowSearch as Function1<Any?, Unit>
            composerImpl.endGroup(false)
            val resultsModifier: Modifier = ConstraintLayoutScope_.constrainAs(
                fillMaxSize,
                resultsRef,
                belowSearch
            )
            // The results use expanded as read, the opposite of the map, card and bottom section.
            // Their modifier adds the search bar padding and a StoreLocatorThunk with
            // focusRequester and expandedState, which is built anew on every pass rather than
            // remembered.
            androidx.compose.animation.a_2.d(
                expanded,
                androidx.compose.foundation.a_2.e(
                    AppUtilsKt.toPaddingValues(
                        resultsModifier,
                        theme.searchBar?.enabled?.padding
                    ),
                    false,
                    null,
                    StoreLocatorThunk(
                        1,
                        focusRequester,
                        expandedState
                    ),
                    7
                ),
                null,
                null,
                null,
                ComposableLambdas.rememberComposableLambda(
                    -260802589,
                    ProductCellLambda(
                        state,
                        theme,
                        storeListState,
                        viewModel,
                        focusRequester,
                        expandedState,
                        mapController
                    ),
                    composerImpl
                ),
                composerImpl,
                196608,
                28
            )
            composerImpl.startReplaceGroup(-1971112396)
            // This follows the same keyed caching as the results lambda, here tied to bottomRef.
            val bottomRefChanged = composerImpl.changed(bottomRef)
            var rememberedAboveBottom = composerImpl.rememberedValue()
            if (bottomRefChanged || rememberedAboveBottom === empty) {
                rememberedAboveBottom = ConstraintSetLambda(bottomRef, 21)
                composerImpl.updateRememberedValue(rememberedAboveBottom)
            }
            val aboveBottom = rememberedAboveBottom as Function1<Any?, Unit>
            composerImpl.endGroup(false)
            val cardModifier: Modifier = ConstraintLayoutScope_.constrainAs(
                modifierRoot,
                cardRef,
                aboveBottom
            )
            // A null storeCardStyle leaves the padding argument null. The bottom section below
            // reads the same style again.
            val storeCardStyle: StoreCardStyle? = theme.storeCardStyle
            val paddedCard: Modifier = AppUtilsKt.toPaddingValues(
                cardModifier,
                storeCardStyle?.padding
            )
            val qCNew2: Boolean = !expandedState.value
            androidx.compose.animation.a_2.d(
                qCNew2,
                paddedCard,
                null,
                null,
                null,
                ComposableLambdas.rememberComposableLambda(
                    1084951618,
                    ThemedScreenLambda(
                        20,
                        viewModel,
                        mapController
                    ),
                    composerImpl
                ),
                composerImpl,
                196608,
                28
            )
            // constrainBottom links bottom, start and end to the parent and leaves the top free.
            val bottomModifier: Modifier = ConstraintLayoutScope_.constrainAs(
                modifierRoot,
                bottomRef,
                ConstraintBuilder.constrainBottom
            )
            val storeCardStyle1: StoreCardStyle? = theme.storeCardStyle
            val paddedBottom: Modifier = AppUtilsKt.toPaddingValues(
                bottomModifier,
                storeCardStyle1?.padding
            )
            val qCNew3: Boolean = !expandedState.value
            androidx.compose.animation.a_2.d(
                qCNew3,
                paddedBottom,
                null,
                null,
                null,
                ComposableLambdas.rememberComposableLambda(
                    -1864261471,
                    ScreenSectionLambda(
                        viewModel,
                        theme,
                        storeListState,
                        19
                    ),
                    composerImpl
                ),
                composerImpl,
                196608,
                28
            )
            // This closes the group opened right after reset, so all five children fall inside it
            // before the hash comparison.
            composerImpl.endGroup(false)
            // Constraint helpers changed while composing: run the callback as a side effect
            if (layoutScope.helpersHashCode != helpersHash) {
                ComposeRuntime.sideEffect(
                    onRetry,
                    composerImpl
                )
            }
        }
        return Unit
    }
}
