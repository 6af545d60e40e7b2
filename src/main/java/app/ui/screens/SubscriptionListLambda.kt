/*
 * Renders the subscriptions screen's scaffold body from the fragment's view model state. It shows
 * a centred loading indicator, a lazy column of subscription cards, an empty or signed-out panel,
 * or a fixed error message. The lambda receives the scaffold's padding values, the composer and
 * the change flags; the fragment arrives in data and the subscription theme in target. An expanded
 * flag is remembered once here and handed, with the ui state, fragment and theme, to
 * SubscriptionListContent, which builds the column's items. LazyColumn is reached through a
 * Lowered handle kept in the companion.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.blog.bottomsheet.SubscriptionItemLambda
import app.core2.ConfigProvider
import app.ui.subscription.Empty
import app.ui.subscription.Error
import app.ui.subscription.LoadingSubscriptionState
import app.ui.subscription.NoCustomer
import app.ui.subscription.ReadyState
import app.ui.subscription.SubscriptionManagementFragment
import app.ui.subscription.SubscriptionState
import app.ui.support.TextBlock
import app.ui.utils.LoadingIndicator
import app.theme.defaults.errorLabelTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import k0.Lowered
import layout.Arrangements
import layout.BoxPolicies
import node.NodeSetters
import runtime.RuntimeHelpers
import ui.Alignments
import ui.ModifierMaterializer
import k0.P
import x0.a

/**
 * The subscriptions screen's body, the scaffold content (ThemedScreenLambda's index 8 on its own):
 * loading, the subscriptions as a lazy column, empty, error or signed out, from the view model's
 * state.
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionListLambda(
    private val data: Any?,
    private val target: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // When the caller leaves the padding's change bits empty, they are set from
        // composer.changed(paddingValues): 4 if the padding changed, else 2. For example, flags 16
        // with unchanged padding become 18, so the test below passes and the body can be skipped.
        val flags = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(698146402)
            // Composer.Empty marks the first composition. The flag is then created as false with
            // structural equality and stored. Later compositions get back the same MutableState,
            // so the flag keeps its value across recompositions.
            var rememberedState = composer.rememberedValue()
            if (rememberedState === Composer.Empty) {
                rememberedState = RuntimeHelpers.mutableState(false, structuralEqualityPolicy<Boolean>())
                composer.updateRememberedValue(rememberedState)
            }
            val expandedState = rememberedState as MutableState<Boolean>
            composer.endReplaceGroup()
            val fragment = data as SubscriptionManagementFragment
            // Reading value during composition ties this body to the state, so a new state value
            // recomposes it. The cast admits null, which falls through to the last, empty branch.
            val uiState = fragment.viewModel.state
            val state = uiState.value as SubscriptionState?
            val center = Alignments.center
            if (state is LoadingSubscriptionState) {
                // Each state branch opens a replace group with its own key, so switching states
                // replaces the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(698153173)
                val modifier = androidx.compose.foundation.layout.a_2.i(c_2.c, paddingValues)
                val policy = BoxPolicies.boxPolicy(center, false)
                val keyHash = composer.P
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                // From here to endNode one layout node is emitted by hand. A new node is created
                // only while inserting; otherwise the existing one is reused. Then its measure
                // policy, composition locals and modifier are set.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the stored value differs, so
                // recompositions with an unchanged key do not rewrite it.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    J1.c_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                val config = fragment.vennConfig
                // The indicator takes its colour from the app config's theme through vennConfig,
                // not from the subscription theme.
                LoadingIndicator(null, (config as ConfigProvider).theme().loadingIndicatorColor.color, composer, 0, 1)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                val theme = target as SubscriptionManagementTheme?
                if (state is ReadyState) {
                    composer.startReplaceGroup(168473233)
                    // Unlike the loading box, the ready box aligns its content top-start and
                    // starts from the plain Modifier before the scaffold padding is added.
                    val modifier = androidx.compose.foundation.layout.a_2.i(Modifier.a, paddingValues)
                    val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = composer.P
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        J1.c_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    val externalPadding = theme?.externalPadding
                    // The column gets the theme's external padding (null when there is no theme)
                    // and 8 spacing between cards. Its items come from SubscriptionListContent.
                    lazyColumn(k4.u_2.L(Modifier.a, externalPadding), null, null, false, Arrangements.spacedBy(8f), null, null, false,
                        SubscriptionListContent(uiState, fragment, theme, expandedState), composer, 24576, 238)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (state == Empty) {
                    composer.startReplaceGroup(698338909)
                    val modifier = androidx.compose.foundation.layout.a_2.i(c_2.c, paddingValues)
                    val emptyTheme = theme?.emptyState
                    val linker = fragment.buttonLinker
                    // The empty panel takes the theme's emptyState and routes its buttons through
                    // the fragment's button linker.
                    app.ui4.emptyState(modifier, emptyTheme, null, linker, null, composer, 4160, 20)
                    composer.endReplaceGroup()
                } else if (state == Error) {
                    composer.startReplaceGroup(698352343)
                    val fill = c_2.c
                    val policy = BoxPolicies.boxPolicy(center, false)
                    val keyHash = composer.P
                    val localMap = composer.currentCompositionLocalMap
                    // This box is materialised from the bare fill modifier, so the scaffold's
                    // padding values are not applied to the error message.
                    val materialized = ModifierMaterializer.materialize(composer, fill)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        J1.c_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The error message is fixed text styled with the error label preset
                    // and ignores the subscription theme.
                    TextBlock(null, null, 0, 0, "Something went wrong, please reload the page", errorLabelTheme,
                        null, null, null, null, false, 0, null, false, null, composer, 286720, 0, 32719)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (state == NoCustomer) {
                    composer.startReplaceGroup(698369505)
                    val modifier = androidx.compose.foundation.layout.a_2.i(c_2.c, paddingValues)
                    val loggedOutTheme = theme?.loggedOutState
                    val linker = fragment.buttonLinker
                    // The signed-out state reuses the empty-state composable, with the theme's
                    // loggedOutState in place of emptyState.
                    app.ui4.emptyState(modifier, loggedOutTheme, null, linker, null, composer, 4160, 20)
                    composer.endReplaceGroup()
                } else {
                    // Any other state, including null, draws nothing but still opens and closes a
                    // group of its own.
                    composer.startReplaceGroup(174952450)
                    composer.endReplaceGroup()
                }
            }
        }
        return Unit
    }

    private companion object {
        /**
         * Found by the class name LazyDslKt, the function name LazyColumn and the types of its
         * eight leading parameters. The content lambda, composer and flags that lazyColumn passes
         * after them are not in this list.
         */
        private val column = Lowered(
            "androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", Modifier::class.java, LazyListState::class.java,
            PaddingValues::class.java, Boolean::class.javaPrimitiveType!!, Arrangement.Vertical::class.java,
            Alignment.Horizontal::class.java, FlingBehavior::class.java, Boolean::class.javaPrimitiveType!!,
        )

        /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScrollEnabled, content). */
        fun lazyColumn(
            modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
            arrangement: Arrangement.Vertical?, alignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean, content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, defaults: Int,
        ) {
            // Passes every argument through unchanged, in the order the comment above lists,
            // followed by the composer and the two flag words.
            column(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults)
        }
    }
}

/**
 * The subscriptions column's items: one card per subscription of the ready state (ThemedScreenLambda
 * handed this builder the ui state, the fragment, the theme and the shared expanded flag).
 */
class SubscriptionListContent(
    private val uiState: MutableState<SubscriptionState>,
    private val fragment: SubscriptionManagementFragment,
    private val theme: SubscriptionManagementTheme?,
    private val expandedState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The builder reads the ui state itself rather than receiving it. If the state is not
        // ReadyState at that moment, it returns without adding any items.
        val ready = uiState.value as? ReadyState ?: return
        // The item count is the size of ready.data. One SubscriptionItemLambda is built over the
        // same ReadyState, fragment, theme and shared expanded flag, and is passed along with that
        // count.
        O.items(
            scope, ready.data.size, null,
            s0.a_2(-1390426017, SubscriptionItemLambda(ready, fragment, theme, expandedState), true), 2,
        )
    }
}
