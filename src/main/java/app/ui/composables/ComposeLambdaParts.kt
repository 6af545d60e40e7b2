package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import app.border.BorderModifiers
import app.border.withBorder
import com.dorravex.model.theme.base.BorderStyle
import home.HomeFragment
import k0.Lowered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import pricing.VennConfig
import pricing.VennSharedPreferences
import wishlist.WishlistRepository

// The names the lowered lambdas of ComposeLambda call: library composables in their compiled form (with the
// composer and flags), and the app's members under the names the lambdas give them.

private val loweredIconButton = Lowered("androidx.compose.material.IconButtonKt", "IconButton")
private val loweredImage = Lowered("androidx.compose.foundation.ImageKt", "Image", Painter::class.java)

/**
 * Material's IconButton in its compiled form; a null [modifier] is the default one. [onClick] is a function or a
 * callback object with an invoke() of its own (the product page's PdpNavigationAction).
 */
internal fun IconButton(
    onClick: Any, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any,
    composer: Composer, changed: Int, default: Int,
) {
    val click = onClick as? Function0<*> ?: { onClick.javaClass.getMethod("invoke").invoke(onClick) }
    loweredIconButton(click, modifier, enabled, interactionSource, content, composer, changed, default)
}

/** Foundation's Image of a painter in its compiled form. */
internal fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
) {
    loweredImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}

/** A drawable's painter, loaded in composition. */
internal fun painterResource(id: Int, composer: Composer, changed: Int): Painter = y.a_2.L(id, composer, changed)

/** The border of the selected product in a related products grid. */
internal fun BorderModifiers.withSelectedBorder(modifier: Modifier, selectedBorder: BorderStyle?): Modifier =
    modifier.withBorder(selectedBorder)

/** The wishlist's items as they change, each change once. */
internal fun nj.A_2.h(flow: Flow<*>): Flow<*> = flow.distinctUntilChanged()

/** The wishlist's items, the stored ones first, then each change. */
internal fun WishlistRepository.itemsFlow(): Flow<*> = observeItems()

/** The store config whose concierge links the home screen's buttons show. */
internal fun HomeFragment.homepageButtons(): VennConfig = vennConfig

/** The stored customer's preferences, whose tags pick the concierge links shown. */
internal fun HomeFragment.homepageButtonsTheme(): VennSharedPreferences = vennSharedPreferences
