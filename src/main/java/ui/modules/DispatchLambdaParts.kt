@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST")

package ui.modules

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.feature.screens.s as skippableItem
import app.loyalty.LoyaltyProgressBar
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import loyalty.ContainerLayouts
import runtime.callComposable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.internal.ComposableLambda

/*
 * The library composables and the loyalty card that DispatchLambda restarts, under the R8 names it calls them by.
 */

/** A lazy item's content kept under its key in the state holder (foundation's SkippableItem, app.feature.screens'). */
fun M5.g_2.s(provider: LazyLayoutItemProvider?, holder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) =
    skippableItem(provider!!, holder as SaveableStateHolder, index, key!!, composer, changed)

/** Foundation's LazyLayoutPinnableItem: [content] of the item at [index], pinned through [pinnedItemList]. */
fun O0.c_2.h(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList?, content: ComposableLambda?, composer: Composer, changed: Int) =
    callComposable(composer, 0) {
        LazyLayoutPinnableItem(key, index, pinnedItemList!!) { content!!.invoke(currentComposer, 0) }
    }

/** Material's SnackbarHost: [state]'s current snackbar drawn by [snackbar] (the default snackbar when null). */
fun k4.u_2.m(state: SnackbarHostState?, modifier: Modifier?, snackbar: Function3<*, *, *, *>?, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer, 0) {
        val draw = snackbar as Function3<SnackbarData, Composer, Int, Unit>?
        if (draw == null) SnackbarHost(state!!, modifier ?: Modifier)
        else SnackbarHost(state!!, modifier ?: Modifier) { data -> draw.invoke(data, currentComposer, 0) }
    }

/** Compose UI's Dialog: [content] in a dialog window of [properties]; a dismissal runs [onDismissRequest]. */
fun j4.K_2.e(onDismissRequest: Function0<*>?, properties: DialogProperties?, content: ComposableLambda?, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer, 0) {
        Dialog({ onDismissRequest?.invoke() }, properties ?: DialogProperties()) { content!!.invoke(currentComposer, 0) }
    }

/** The points summary's reward card: the progress ring to the next reward (app.loyalty.LoyaltyProgressBar). */
fun ContainerLayouts.rewardCard(
    modifier: Modifier?, pointsSummary: VLoyaltyPointsSummary?, points: Int, rewards: LoyaltyRewardSummary?, composer: Composer, changed: Int,
) = callComposable(composer, 0) { LoyaltyProgressBar(modifier ?: Modifier, pointsSummary!!, points, rewards!!) }
