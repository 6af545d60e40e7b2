/*
 * Renders the basket screen and routes its events. showBasket reads the view model's saved view
 * state and state flow, shows a toast when a gift marker is present, and passes any basket action
 * to handleEvent with callbacks that raise one of two error alerts. It then shows either the
 * checkout-info dialog or a layout chosen by the configured basket style. Four remembered flags
 * link these steps: the proceed handlers set showComplimentary, and handleEvent's callbacks set
 * the alert flags. handleEvent sends a web checkout to a native checkout sheet or a web view, then
 * dismisses the basket.
 */
package app.basket2

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core2.ConfigProvider
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import app.deeplink.ScreenNavigator
import app.basket.ui.BasketScreenComposable
import app.basket.ui.NoOpProductStateHandler
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import home.GoToProductFunction
import app.prefs.getJsonList
import app.ui.basket.styled.StyledBasketContent
import app.ui.common.LoyaltyBasketContent
import app.ui.common.TermsAndConditionsDialog
import app.ui.common.rememberSavedState
import app.ui.views.ListSeparatorView
import checkout.CheckoutEvent
import checkout.CheckoutEventProcessor
import checkout.CheckoutSheet
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import app.booking.FontProvider
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences

/**
 * onDismissClicked runs after a web checkout starts and from the Signature layout's close and
 * product-open callbacks.
 */
@Composable
fun showBasket(
    model: BasketViewModel?,
    activity: FragmentActivity,
    router: ScreenNavigator,
    buttonLinker: ButtonLinker,
    localFormat: PriceFormatter,
    vennConfig: VennConfig,
    typefaces: FontProvider,
    onDismissClicked: () -> Unit,
) {

    // The screen always resolves its view model from the current ViewModelStoreOwner
    val basketViewModel = viewModel<BasketViewModel>()
    val context = LocalContext.current
    // The saved view state goes to the LoyaltyBasketContent and default layouts; the Signature
    // layout does not take it.
    val viewState = rememberSavedState(basketViewModel.basketLiveData)
    // state supplies the basket items for all three layouts, plus the gift marker and basket event
    // read below.
    val state = basketViewModel.state.collectAsState()
    // The four flags use plain remember, so they go back to false whenever this composition is
    // created again.
    val showComplimentary = remember { mutableStateOf(false) }
    val showCheckoutInfo = remember { mutableStateOf(false) }
    val showAlert = remember { mutableStateOf(false) }
    val showAlertTwo = remember { mutableStateOf(false) }

    // Inside this block, this is the resolved BasketTheme and is passed first to every layout; a
    // theme of any other type makes the cast throw.
    with(VennStyles.getTheme(LocalThemeConfig.current.basketTheme,
        LocalInfoConfig.current, ScreenConfigurations.Basket).theme as BasketTheme) {

        // The toast appears only when the gift marker returns non-null content; null content skips
        // it.
        if (state.value.giftWasAdded?.getContentIfNotHandled() != null) {
            Toast.makeText(context, "A COMPLIMENTARY TOTE HAS BEEN ADDED TO YOUR CART", Toast.LENGTH_SHORT).show()
        }
        // The event content must be a BasketAction or null, because the cast throws on any other
        // type; null skips handleEvent.
        val event = state.value.basketEvent?.getContentIfNotHandled() as BasketAction?
        event?.let {
            handleEvent(
                event = it,
                viewModel = basketViewModel,
                router = router,
                activity = activity,
                checkoutType = (basketViewModel.vennConfig as ConfigProvider).appConfig().checkoutConfig?.shopifyCheckoutType ?: CheckoutType.Liquid,
                onBasketError = {
                    showAlert.value = true
                },
                onCheckoutDetailsError = {
                    showAlertTwo.value = true
                },
                onDismissClicked = onDismissClicked
            )
        }
        // While showComplimentary is true, the dialog takes the place of the basket layout,
        // because the layout is only composed in the else branch.
        if (showComplimentary.value) {
            // Checkout info title and message come from the app config
            TermsAndConditionsDialog(
                (vennConfig as ConfigProvider).appConfig().checkoutInfo?.title,
                vennConfig.appConfig().checkoutInfo?.message,
                showComplimentary,
                showCheckoutInfo
            )
        } else {
            // The style is looked up again on each recomposition, so a config change can switch
            // the layout.
            val configProvider = vennConfig as ConfigProvider
            // A missing or unrecognised basket style falls through to BasketScreenComposable.
            when (configProvider.appConfig().screenConfigurations[ScreenConfigurations.Basket]) {
                // LoyaltyBasketContent receives its callbacks as view model method references and
                // inline lambdas, in the order it declares them.
                VennStyles.BasketButton -> {
                    LoyaltyBasketContent(
                        this,
                        localFormat,
                        buttonLinker,
                        basketViewModel::onApplyClicked,
                        { basketViewModel.onTermsAndConditionCheckboxClicked() },
                        {
                            // With checkoutInfo set and showCheckoutInfo false, the first proceed
                            // tap opens the dialog and does not start checkout; with checkoutInfo
                            // null, or showCheckoutInfo already true, the tap calls
                            // onProceedToCheckoutClicked at once.
                            if (configProvider.appConfig().checkoutInfo != null && !showCheckoutInfo.value) {
                                showComplimentary.value = true
                            } else {
                                basketViewModel.onProceedToCheckoutClicked()
                            }
                        },
                        { basketViewModel.onCalculateTotalForRedeemMode(it) },
                        typefaces,
                        viewState.value,
                        basketViewModel,
                        state.value.basketItems,
                        basketViewModel::updateBasketCheckboxState,
                        basketViewModel::calculateBasketTotalEarnPoints,
                        router::showProductDetail,
                        basketViewModel::onAddToWishlistClicked,
                        basketViewModel::onAddToBasketClicked,
                        { router.openSplitPayTermsAndConditions() },
                        basketViewModel::onQuantityUpdated,
                    )
                }
                VennStyles.Signature -> {
                    // Unlike the other layouts, StyledBasketContent also receives a close
                    // callback, a toast callback, and onSaveToWishlistClicked instead of
                    // onAddToWishlistClicked.
                    StyledBasketContent(
                        this,
                        typefaces,
                        localFormat,
                        buttonLinker,
                        {
                            // Uses the same gate as the loyalty layout: if checkoutInfo exists and
                            // has not been shown, the dialog opens first.
                            if (configProvider.appConfig().checkoutInfo != null && !showCheckoutInfo.value) {
                                showComplimentary.value = true
                            } else {
                                basketViewModel.onProceedToCheckoutClicked()
                            }
                        },
                        basketViewModel,
                        state.value.basketItems,
                        { onDismissClicked() },
                        basketViewModel::onApplyClicked,
                        { basketViewModel.onTermsAndConditionCheckboxClicked() },
                        { basketViewModel.onCalculateTotalForRedeemMode(it) },
                        basketViewModel::updateBasketCheckboxState,
                        basketViewModel::calculateBasketTotalEarnPoints,
                        { productId: String ->
                            onDismissClicked()
                            // Only this layout closes the basket before opening a product; the
                            // other layouts call router::showProductDetail directly.
                            router.showProductDetail(productId)
                        },
                        { message: String -> basketViewModel.onToastMessage(context, message) },
                        basketViewModel::onSaveToWishlistClicked,
                        basketViewModel::onAddToBasketClicked,
                        { router.openSplitPayTermsAndConditions() },
                        basketViewModel::onQuantityUpdated,
                    )
                }
                else -> {
                    // This layout receives wrapper objects in place of lambdas, and it is called
                    // straight away through the trailing invocation. CheckoutPromptAction is given
                    // the same config and the two dialog flags that the other layouts read in
                    // their inline proceed handlers.
                    BasketScreenComposable(
                        this,
                        localFormat,
                        buttonLinker,
                        ActionDispatchFunction(1, basketViewModel, BasketViewModel::class.java, "updateLoyaltyPoints", "updateLoyaltyPoints(Lcom/dorravex/model/config/TierPointMultipliers;)V", 0, 0),
                        BasketRetryAction(basketViewModel, 0),
                        CheckoutPromptAction(vennConfig, showCheckoutInfo, showComplimentary, basketViewModel, 0),
                        BasketRetryAction(basketViewModel, 2),
                        typefaces,
                        viewState.value,
                        basketViewModel,
                        state.value.basketItems,
                        ReferenceInvoker(0, basketViewModel, BasketViewModel::class.java, "updateCheckoutEnabled", "updateCheckoutEnabled()V", 0, 28),
                        ActionDispatchFunction(1, basketViewModel, BasketViewModel::class.java, "updateLoyaltyPoints", "updateLoyaltyPoints(Lcom/dorravex/model/config/TierPointMultipliers;)V", 0, 6),
                        GoToProductFunction(router),
                        ActionDispatchFunction(1, basketViewModel, BasketViewModel::class.java, "moveToWishlist", "moveToWishlist(Lcom/dorravex/model/shared/product/ProductState;)V", 0, 1),
                        ActionDispatchFunction(1, basketViewModel, BasketViewModel::class.java, "addUpsellProduct", "addUpsellProduct(Lcom/dorravex/model/shared/product/ProductState;)V", 0, 2),
                        NoOpProductStateHandler,
                        ViewModelActionReference(basketViewModel, 24),
                    )()
                }
            }
        }
        // Raised by an InvalidBasketItemsRemoved event; both dialog buttons only clear the flag.
        if (showAlert.value) {
            // Both buttons clear the flag, and there is no third action.
            ListSeparatorView(
                stringResource(R.string.checkout_error),
                stringResource(R.string.basket_requires_address),
                { showAlert.value = false },
                { showAlert.value = false },
                null
            )
        }

        // Raised by a CheckoutFailed event or a checkout sheet error; both buttons only
        // clear the flag.
        if (showAlertTwo.value) {
            // This alert is independent of the first, so when both flags are true both dialogs are
            // composed.
            ListSeparatorView(
                stringResource(R.string.checkout_error),
                stringResource(R.string.basket_requires_item),
                { showAlertTwo.value = false },
                { showAlertTwo.value = false },
                null
            )
        }
    }
}

/**
 * handleEvent runs during composition, so it acts each time showBasket hands it a non-null event.
 */
@Composable
fun handleEvent(
    event: BasketAction,
    viewModel: BasketViewModel,
    router: ScreenNavigator,
    activity: FragmentActivity,
    checkoutType: CheckoutType,
    onBasketError: () -> Unit,
    onCheckoutDetailsError: () -> Unit,
    onDismissClicked: () -> Unit,
) {
    // The context is used only to look up the checkout title string for the web view.
    val context = LocalContext.current
    when (event) {
        is InvalidBasketItemsRemoved -> {
            onBasketError()
        }
        is CheckoutFailed -> {
            onCheckoutDetailsError()
        }
        is ToWebCheckout -> {
            // Only the Extensibility type opens the native sheet; Liquid and every other type open
            // a web view.
            when (checkoutType) {
                CheckoutType.Extensibility -> {
                    // The processor acts on two events: Completed calls onPaymentComplete, and
                    // Error raises the second alert through onCheckoutDetailsError. It ignores all
                    // other checkout events.
                    val checkoutTerminator = object : CheckoutEventProcessor {
                        override fun onEvent(checkoutEvent: CheckoutEvent) {
                            when (checkoutEvent) {
                                is CheckoutEvent.Completed -> {
                                    viewModel.onPaymentComplete()
                                }
                                is CheckoutEvent.Error -> {
                                    onCheckoutDetailsError.invoke()
                                }
                                else -> { }
                            }
                        }
                    }

                    CheckoutSheet.present(event.url, activity, checkoutTerminator)
                }
                else -> {
                    // The parameters are read from the view model's shared preferences under the
                    // key "queryParams" each time a web checkout starts.
                    val queryParams = viewModel.sharedPreferences.preferences.getJsonList("queryParams")
                    // Each stored entry is a "key~value" pair
                    val builder = Uri.parse(event.url).buildUpon()
                    for (param in queryParams) {
                        val paramList = param.split("~")
                        // Entries that do not split into exactly two parts are skipped. For
                        // example, "src~app" appends src=app, while "a~b~c" (three parts) and
                        // "plain" (one part) add nothing.
                        if (paramList.size == 2) {
                            builder.appendQueryParameter(paramList[0], paramList[1])
                        }
                    }
                    val url = builder.toString()
                    // The URL with the added parameters opens in the router's web view under the
                    // checkout title.
                    router.showWebView(url, context.getString(R.string.checkout))
                }
            }
            // The basket is dismissed after either checkout path starts, whether through the sheet
            // or the web view.
            onDismissClicked()
        }
        is ToGalveNor -> {
            // This opens the product page without calling onDismissClicked, so the basket stays
            // open, unlike the Signature layout's product callback.
            router.showProductDetail(event.productId)
        }
    }
}
