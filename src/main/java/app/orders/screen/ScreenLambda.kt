/*
 * Keeps four untyped argument slots, a flag word and a case index, and on each call dispatches on
 * the index to one of fourteen branches. These are cases 0 to 12 and a final else that takes every
 * other index, negatives included. Most branches cast the four slots to the callee's parameter
 * types and call a composable, appending the composer and the flag word with bit 0 set; case 5
 * instead lays out a store-location card itself. The three secondary constructors fix the index at
 * 5, 0 and 1 and place their arguments in the slots. Other indices must come through the primary
 * constructor, with the slots filled in the order the branch reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.booking.TabIndicatorView
import app.deeplink.ScreenNavigator
import app.product.list.ProductListFragment
import app.product.list.ProductListFragmentOptions
import app.product.list.renderSortAndFilterButtons
import app.productlist.ProductListState
import app.productcell.MetafieldLabel
import app.productcell.ProductCellContent
import com.dorravex.model.api.order.Order
import productcell.style.ResourceProvider
import app.ui.common.showErrorLabel
import app.ui.compose5.StoreStockRow
import app.ui.compose5.VariationList
import app.ui.compose5.formatPlaceholders
import app.ui.fragments.Router
import app.ui.modifiers.themedPadding
import app.ui.terms.TermsAndConditionsDialog
import app.ui.support.TextBlock
import app.ui.util.ComposeUtilsCells as ComposeUtils
import app.ui.utils2.LabelledContainer
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.R
import app.storelocator.StoreLocationSuccess
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.orders.OrdersViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.jvm.internal.Lambda
import pricing.ButtonLinker
import galvenor.SelectorContentLambda
import galvenor.StockStatus
import androidx.compose.ui.window.DialogProperties
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Recomposition callback shared by several screens; [caseIndex] picks the composable
 * that is re-invoked with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    private val changedBits: Int,
    private val caseIndex: Int,
    private val sectionArg: Any?,
    private val dataArg: Any?,
    private val extraArg: Any?,
    private val callbackArg: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Case 5: the changedBits passed here is never used as flags; that branch prints it as the
     * card's number label.
     */
    constructor(
        changedBits: Int,
        storeLocationsTheme: StoreLocationsTheme,
        screen: StoreLocatorViewModel,
        storeLocationItem: StoreLocationResponse,
        screenNavigator: ScreenNavigator,
    ) : this(
        changedBits = changedBits,
        caseIndex = 5,
        sectionArg = storeLocationsTheme,
        dataArg = screen,
        extraArg = storeLocationItem,
        callbackArg = screenNavigator,
    )

    /**
     * Case 0: order, theme, button linker and view model go into the slots in the same order
     * OrderFooter reads them.
     */
    constructor(
        config: Order,
        theme: OrderTheme,
        buttonLinker: ButtonLinker,
        viewModel: OrdersViewModel,
        changedBits: Int,
    ) : this(
        changedBits = changedBits,
        caseIndex = 0,
        sectionArg = config,
        dataArg = theme,
        extraArg = buttonLinker,
        callbackArg = viewModel,
    )

    /**
     * Case 1: the order goes to the first slot and the label theme to the second, so argument
     * order here differs from slot order. The branch reads them back so the call matches this
     * parameter order.
     */
    constructor(
        labelTheme: LabelTheme,
        buttonLinker: ButtonLinker,
        config: Order,
        viewModel: OrdersViewModel,
        changedBits: Int,
    ) : this(
        changedBits = changedBits,
        caseIndex = 1,
        sectionArg = config,
        dataArg = labelTheme,
        extraArg = buttonLinker,
        callbackArg = viewModel,
    )

    /**
     * The Int from Compose is ignored. A slot whose value does not match the type its branch
     * expects throws ClassCastException at the cast, before the callee runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> OrderFooter(
                sectionArg as Order,
                dataArg as OrderTheme,
                extraArg as ButtonLinker,
                callbackArg as OrdersViewModel,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // Reads the slots out of order so the call receives label theme, button linker, order
            // and view model, matching the case-1 constructor's parameter order.
            1 -> OrderActionsSection(
                dataArg as LabelTheme,
                extraArg as ButtonLinker,
                sectionArg as Order,
                callbackArg as OrdersViewModel,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            2 -> LabelledContainer(
                sectionArg as Modifier,
                dataArg as List<*>,
                extraArg as ComposableLambda,
                callbackArg as ComposableLambda,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            3 -> renderSortAndFilterButtons(
                sectionArg as ProductListState,
                dataArg as ProductListFragmentOptions,
                extraArg as Router,
                callbackArg as ResourceProvider,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // Here the first slot is the receiver: renderContent is called on the captured
            // ProductListFragment with the other three slots.
            4 -> (sectionArg as ProductListFragment).renderContent(
                dataArg as ProductListState,
                extraArg as PaddingValues,
                callbackArg as LazyPagingItems<*>,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // Case 5 composes a full-width column through runtime.callComposable, passing 0 rather
            // than the captured flags. The column holds, in order, the number, an optional
            // distance, the name, the address and a clickable directions row.
            5 -> runtime.callComposable(composer, 0) { Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The number label's text is the captured changedBits value, e.g. 3 shows "3".
                TextBlock(
                    modifier = Modifier.size(50.dp),
                    text = changedBits.toString(),
                    theme = (sectionArg as StoreLocationsTheme).numberLabel,
                )

                val storeLocatorViewModel = dataArg as StoreLocatorViewModel
                // Comparing with true makes a null permission value count as not granted, which
                // hides the distance row.
                if (storeLocatorViewModel.locationPermissionGrantedView.value == true) {
                    val storeLocation = (extraArg as StoreLocationResponse).location
                    // A store without coordinates shows no distance row at all, even with
                    // permission granted.
                    if (storeLocation != null) {
                        val shopLatLng = LatLng(storeLocation.latitude, storeLocation.longitude)
                        // This cast assumes the locator state is StoreLocationSuccess whenever
                        // permission is granted and the store has coordinates; any other state
                        // type throws ClassCastException here.
                        val currentLocation = (storeLocatorViewModel.stateView.value as StoreLocationSuccess).currentLocation

                        val distance = if (currentLocation != null) {
                            val distanceInMeters = ComposeUtils.haversineDistance(currentLocation, shopLatLng)
                            // Pattern "#.##" with RoundingMode.UP keeps at most two decimals,
                            // rounds away from zero and drops trailing zeros: 1234.561 becomes
                            // "1234.57" and 12.0 becomes "12". Without a current location, the
                            // distance is the string "0".
                            val df = DecimalFormat("#.##")
                            df.roundingMode = RoundingMode.UP
                            df.format(distanceInMeters)
                        } else {
                            "0"
                        }

                        // When the theme has no distance label or its text is null, the fallback
                        // builds the text from the formatted number, e.g. "Distance(12.35M)" or
                        // "Distance(0M)".
                        TextBlock(
                            modifier = Modifier,
                            text = sectionArg.distanceLabel?.text?.formatPlaceholders(distance)
                                ?: "Distance($distance" + "M)",
                            theme = sectionArg.distanceLabel,
                        )
                    }
                }

                // The name row shows whether or not permission is granted.
                TextBlock(
                    modifier = Modifier,
                    text = (extraArg as StoreLocationResponse).name,
                    theme = sectionArg.nameLabel,
                )

                // The earlier as casts smart-cast these private vals, so extraArg and sectionArg
                // are used here without casting again.
                val storeLocationResponse = extraArg
                // Missing address fields become empty strings. The second address line gets a
                // leading ", " only when it is non-empty, so an empty one adds nothing.
                TextBlock(
                    modifier = Modifier,
                    text = stringResource(
                        R.string.get_store_location_address_format,
                        storeLocationResponse.address?.addressLine1 ?: "",
                        if (storeLocationResponse.address?.addressLine2.isNullOrEmpty()) "" else ", " + storeLocationResponse.address?.addressLine2,
                        storeLocationResponse.address?.city ?: "",
                        storeLocationResponse.address?.zip ?: "",
                        storeLocationResponse.address?.state ?: "",
                        storeLocationResponse.address?.country ?: "",
                    ),
                    theme = sectionArg.addressLabel,
                )

                // The whole row is clickable; a click runs an ActionLambda built from 29, the
                // store item and the navigator in the fourth slot. The text falls back to "Get
                // Directions" when the theme gives none.
                TextBlock(
                    modifier = Modifier.fillMaxWidth()
                        .themedPadding(sectionArg.directionsButton?.padding)
                        .clickable(
                            onClick = ActionLambda(
                                29,
                                extraArg,
                                callbackArg as ScreenNavigator,
                            ),
                        ),
                    text = sectionArg.directionsButton?.text ?: "Get Directions",
                    theme = sectionArg.directionsButton,
                )
            } }
            // The slots here are a no-argument function, a Modifier, DialogProperties and
            // composable content, forwarded in that order.
            6 -> h0.g_2.d(
                sectionArg as () -> Unit,
                dataArg as Modifier,
                extraArg as DialogProperties,
                callbackArg as ComposableLambda,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // Case 7 first casts each slot into a typed local; the call that follows receives the
            // same values and flags as the direct-cast branches.
            7 -> {
                val galveNorTrayTheme = sectionArg as GalveNorTrayTheme
                val storeStockLocation = dataArg as StoreStockLocation
                val stockStatus = extraArg as StockStatus
                val contentLambda = callbackArg as SelectorContentLambda
                StoreStockRow(
                    galveNorTrayTheme,
                    storeStockLocation,
                    stockStatus,
                    contentLambda,
                    composer,
                    updateChangedFlags(changedBits or 1),
                )
            }
            8 -> VariationList(
                sectionArg as GalveNorTrayTheme,
                dataArg as ProductVariationState,
                extraArg as List<*>,
                callbackArg as X0.S_2,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // LocationWarning is called on the captured TabIndicatorView. The two Double? casts
            // accept null, while the String cast does not.
            9 -> (sectionArg as TabIndicatorView).LocationWarning(
                dataArg as Double?,
                extraArg as Double?,
                callbackArg as String,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            10 -> showErrorLabel(
                sectionArg as Modifier,
                dataArg as LabelTheme,
                extraArg as String,
                callbackArg as List<*>,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            11 -> TermsAndConditionsDialog(
                sectionArg as String,
                dataArg as String,
                extraArg as k0.X_2<Any?>,
                callbackArg as k0.X_2<Any?>,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            // Any index above 12 or below 0 skips this branch and falls to MetafieldLabel.
            12 -> ProductCellContent(
                sectionArg as Modifier,
                dataArg as ProductState,
                extraArg as ProductCellTheme,
                callbackArg as List<*>,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            else -> MetafieldLabel(
                sectionArg as Modifier,
                dataArg as ProductCellTheme,
                extraArg as MetafieldAttribute,
                callbackArg as ProductMetaFieldState,
                composer,
                updateChangedFlags(changedBits or 1),
            )
        }
    }
}
