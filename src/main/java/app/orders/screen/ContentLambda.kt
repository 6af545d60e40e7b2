/*
 * Holds thirteen positional argument slots, two changed-flag words and a case index, all fixed at
 * construction. When called with a composer, it casts the slots to the parameter types of the
 * chosen composable and passes them straight into OrderScreen or GalveNorTray. What each slot
 * means depends on the case: the first slot is an Order for case 0 but a List for the tray. A
 * caller must therefore fill the slots in the order the target composable expects for the index it
 * passes. The Int handed to invoke plays no part; only the captured flag words reach the callee.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.booking.FontProvider
import app.core2.ConfigProvider
import app.feature.screens.OrderQuantityUpdate as ViewModelActionReference
import app.feature.screens.OrderBookmarkToggle as ViewModelCallbackAdapter
import com.dorravex.model.api.order.Order
import home.GoToProductFunction
import ui.product.card.ProductCardFactory
import app.ui.compose5.GalveNorTray
import app.ui.fragments.Router
import app.ui.tray.GoToProductLambda
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.orders.OrdersViewModel
import kotlin.jvm.internal.Lambda
import pricing.ButtonLinker
import galvenor.DismissAction
import galvenor.SelectorContentLambda
import galvenor.StockStatus

/**
 * Recomposition callback that re-invokes either the order screen (case 0) or the
 * variation selector tray with the captured arguments and changed flags.
 */
class ContentLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?,
    private val eighthArg: Any?,
    private val ninthArg: Any?,
    private val tenthArg: Any?,
    private val eleventhArg: Lambda<*>,
    private val twelfthArg: Lambda<*>,
    private val thirteenthArg: Any?,
    private val changedBits: Int,
    private val changedBits2: Int,
    private val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Both branches end with the composer, then the first flag word with bit 0 set, then the
     * second flag word. Each flag word goes through updateChangedFlags from the Compose runtime
     * before the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The eleventh and twelfth slots are typed Lambda<*>, so they can hold only lambda
        // objects. Case 0 narrows both to ProductClickHandler, while the tray branch narrows them
        // to two other types.
        when (caseIndex) {
            // caseIndex 0 re-runs OrderScreen and every other value, negatives included, re-runs
            // GalveNorTray. A captured argument whose type doesn't match its slot throws
            // ClassCastException here. `or 1` sets bit 0, which Compose reads as forced
            // recomposition; changedBits2 is forwarded without it.
            0 -> OrderScreen(
                firstArg as Order,
                secondArg as ButtonLinker,
                thirdArg as Router,
                fourthArg as OrderTheme,
                fifthArg as OrdersTheme,
                sixthArg as ProductCardFactory,
                seventhArg as FontProvider,
                eighthArg as OrdersViewModel,
                ninthArg as GoToProductFunction,
                tenthArg as ViewModelCallbackAdapter,
                eleventhArg as ProductClickHandler,
                twelfthArg as ProductClickHandler,
                thirteenthArg as ViewModelActionReference,
                composer,
                updateChangedFlags(changedBits or 1),
                updateChangedFlags(changedBits2),
            )

            else -> GalveNorTray(
                firstArg as List<*>,
                secondArg as ProductState,
                thirdArg as StoreStockLocation,
                fourthArg as StockStatus,
                fifthArg as GalveNorTrayTheme,
                sixthArg as ConfigProvider,
                seventhArg as ProductVariationState,
                eighthArg as List<*>,
                ninthArg as DismissAction,
                tenthArg as X0.S_2,
                eleventhArg as X0.S_2,
                twelfthArg as GoToProductLambda,
                thirteenthArg as SelectorContentLambda,
                composer,
                updateChangedFlags(changedBits or 1),
                updateChangedFlags(changedBits2),
            )
        }
    }
}
