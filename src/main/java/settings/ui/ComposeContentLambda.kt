/*
 * Packs many composable calls into one Function2<Composer, Int, Unit> that can be stored and
 * invoked later by the Compose runtime. The constructor records two arguments, a change mask and a
 * kind, and invoke uses the kind to pick the composable and casts first and second back to that
 * callee's parameter types. Nothing is checked when the object is built. A kind paired with
 * arguments of the wrong types fails only when invoke runs, with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import basket.FooterButtons
import app.booking.SplashLambda
import calendar.Wellbeing
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import app.ui.fragments.Router
import app.productlist.EditorialPlpData
import app.productlist.ProductListState
import app.productlist.SearchInfo
import productcell.renderCountdown
import app.product.list.ProductListOptionsProvider
import productlist.renderEditorialHeader
import productlist.renderRelatedCategories
import productlist.renderSearchResults
import screens.SplashScreen
import screens.SwitchContent
import screens.WellbeingOption
import shared.MarketsSettingsContent
import screens.SwitchThunk
import galvenor.DismissAction
import variationtray.VariationTrayHeader

class ComposeContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Shortcut for the footer-button case: both callbacks are stored as they are, and kind is
     * fixed at 11.
     */
    constructor(onCloseAction: Function0<Unit>, applyAction: Function0<Unit>, changedFlags: Int) :
        this(onCloseAction, applyAction, changedFlags, 11)

    /**
     * p2 is never read; every branch passes the saved changedFlags instead of the mask the caller
     * supplies.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Any kind outside 0 to 11, negative ones included, falls through to renderCountdown.
        when (kind) {
            // Only first here, and second in kind 10, may be null; any other null argument throws
            // at its cast.
            0 -> MarketsSettingsContent(
                first as MarketsConfigTheme?,
                second as MarketsConfigViewModel,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            1 -> renderEditorialHeader(
                first as EditorialPlpData,
                second as Router,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            2 -> renderRelatedCategories(
                first as ProductListState,
                second as Router,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            3 -> renderSearchResults(
                first as SearchInfo,
                second as ProductListOptionsProvider,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            4 -> VariationTrayHeader(
                first as GalveNorTrayTheme,
                second as DismissAction,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            // Kind 5 expects first to be an array and spreads it, so several values can be
            // provided in one call; kind 6 takes exactly one.
            5 -> CompositionLocalProvider(
                *(first as Array<ProvidedValue<*>>),
                second as ComposableLambda,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            6 -> CompositionLocalProvider(
                first as ProvidedValue<*>,
                second as Function2<Composer, Int, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            7 -> SplashScreen(
                first as String,
                second as SplashLambda,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            8 -> SwitchContent(
                first as String,
                second as SwitchThunk,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            9 -> WellbeingOption(
                first as Wellbeing,
                second as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            // Unlike every other branch, the low bit is set after updateChangedFlags rather than
            // before it, and second goes through uncast as the lambda's single argument.
            10 -> (first as ComposableLambda).invoke(
                second,
                p1,
                updateChangedFlags(changedFlags) or 1,
            )
            11 -> FooterButtons(
                first as () -> Unit,
                second as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            else -> renderCountdown(
                first as ProductCellTheme,
                second as ProductMetaFieldState,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
