@file:Suppress("UNCHECKED_CAST")

package app.ui.utils2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState as isFocusedState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductRecommendationKey
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import k0.Lowered
import runtime.callComposable
import sdkconfig.NotificationMetaData
import sdkcore.SdkConfig

/*
 * Library composables and scope members as the lowered UiUtils calls them (with the composer and the change and
 * default flags, or with the scope as first argument), and the config reads it makes by their Java names.
 */

private val lazyVerticalGrid =
    Lowered("androidx.compose.foundation.lazy.grid.LazyGridDslKt", "LazyVerticalGrid", GridCells::class.java)
private val box = Lowered("androidx.compose.foundation.layout.BoxKt", "Box", Modifier::class.java, Alignment::class.java)

/** A composable that returns a value, run from lowered code. */
private fun <T> composeValue(composer: Composer, content: @androidx.compose.runtime.Composable () -> T): T =
    (content as Function2<Composer, Int, T>).invoke(composer, 0)

internal fun LazyVerticalGrid(
    columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) {
    lazyVerticalGrid(
        columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults,
    )
}

internal fun Box(modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
    box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults)
}

internal fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
    callComposable(composer, changed) { androidx.compose.foundation.layout.Spacer(modifier) }

internal fun collectIsFocusedAsState(source: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
    composeValue(composer) { source.isFocusedState() }

internal fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = k0.d_2.T(value, composer)

internal fun animateColorAsState(
    targetValue: Color, animationSpec: AnimationSpec<Color>, finishedListener: Any?, composer: Composer, changed: Int, defaults: Int,
): State<Color> = composeValue(composer) { androidx.compose.animation.animateColorAsState(targetValue, animationSpec) }

internal fun animateDpAsState(
    targetValue: Dp, animationSpec: AnimationSpec<Dp>, finishedListener: Any?, composer: Composer, changed: Int, defaults: Int,
): State<Dp> = composeValue(composer) { androidx.compose.animation.core.animateDpAsState(targetValue, animationSpec) }

/** RowScope's Modifier.weight with the scope as receiver. */
internal fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)

/** BoxScope's Modifier.align with the scope as receiver. */
internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

/** The appearance's config: the store config itself. */
internal fun InfoConfig.getConfig(): InfoConfig = this

internal fun InfoConfig.getDiscoverMoreSection(): Boolean = discoverMoreSection

/** The push settings' notification metadata. */
internal val SdkConfig.PushConfig.meta: NotificationMetaData
    get() = metaData!!

/** kotlin-reflect's MemberSignature companion (Kotlin sees the shaded class only in its Java form). */
internal val memberSignatures =
    MemberSignature::class.java.getField("Companion").get(null) as MemberSignature.Companion

/** A recommendations key's module: its section id is the module's uuid. */
internal val ProductRecommendationKey.uuid: String
    get() = sectionId

/** A lowered box-content block (BoxWithConstraintsScope, Composer, Int) as the composable slot it compiles to. */
internal fun Function3<*, *, *, *>.boxSlot(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit =
    this as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit
