/*
 * Renders a basket summary panel as one Compose column, top to bottom: an optional separator,
 * loyalty points, an image, free-shipping progress, the basket total, a wholesale discount-code
 * bar, a checkbox row, a basket message, and then either checkout buttons or a processing bar.
 * BasketInfoBar lays out this column. It shows each section based on which fields of the nullable
 * BasketInfoBarTheme are set and on the passed ViewState, and hands sections to CheckoutPoints,
 * FreeShippingProgress and FooterButtons. Those helpers also read app configuration (loyalty
 * tiers, shipping thresholds, basket styles) from composition locals, so they must be composed
 * where LocalAppContextKey, LocalThemeConfig and LocalInfoConfig are provided. User actions are
 * not handled here; they leave through the callback parameters.
 */
package app.basket.ui

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import borders.border
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import com.dorravex.model.theme.basket.TotalStyle
import app.ui.support.TextBlock
import app.ui.support.parseColor
import pricing.ButtonLinker
import pricing.PriceFormatter
import images.VennImage
import inputs.TextField
import java.math.BigDecimal
import locals.LocalAppContextKey
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import messages.BasketMessageText
import modifiers.background
import modifiers.onTap
import modifiers.padding
import separators.InfoListSeparator
import spacing.titlePadding
import spans.buildLabelSpan
import spans.toSpan
import state.DiscountState
import app.basket2.ViewState
import state.ViewStateKind
import styledtext.toSpan
import themes.LabelPresets
import app.booking.FontProvider
import app.theme.defaults.ThemePresets
import com.dorravex.android.R

/**
 * A null theme still renders the item-count total and, while idle, the footer buttons. Every
 * themed section is skipped. The discount bar and the checkbox row also depend on customer and
 * basketThemePosition.
 */
@Composable
fun BasketInfoBar(
    modifier: Modifier,
    localFormat: PriceFormatter,
    basketState: ViewState,
    theme: BasketInfoBarTheme?,
    customer: Customer?,
    onApplyClicked: (DiscountState) -> Unit,
    onTabbyPayClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    onGooglePayClicked: () -> Unit,
    typefaces: FontProvider,
    buttonLinker: ButtonLinker,
    basketThemePosition: BasketThemePosition,
    response: LoyaltySummaryResponse? = null,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit
) {
    // The column's background and padding come from the theme and are passed on even when null.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(theme?.backgroundColor, RectangleShape)
            .padding(theme?.padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        theme?.separator?.let { separator ->
            InfoListSeparator(separator = separator)
        }
        // The points block appears only when the theme has a checkoutPointsTheme. It receives
        // earnedPoints from the basket state rather than computing them itself.
        if (theme?.checkoutPointsTheme != null) {
            CheckoutPoints(
                theme = theme,
                typefaces = typefaces,
                buttonLinker = buttonLinker,
                response = response,
                customer = customer,
                calculateEarnedPoints = calculateEarnedPoints,
                earnedPoints = basketState.earnedPoints
            )
        }
        if (theme?.image != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                theme.image?.url?.let { url ->
                    VennImage(
                        modifier = Modifier,
                        url = url,
                        theme = theme.image
                    )
                }
            }
        }
        // The progress section is driven by the basket total, in the formatter's currency.
        if (theme?.freeShippingProgressTheme != null) {
            FreeShippingProgress(
                theme = theme,
                localFormat = localFormat,
                basketTotal = basketState.basketTotal,
                typefaces = typefaces
            )
        }
        // A subtitleTotal theme replaces the standard total with a label, a right-aligned
        // formatted total and a subtitle, plus an optional divider. Missing label texts render as
        // empty strings.
        if (theme?.subtitleTotal != null) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                TextBlock(text = theme.subtitleTotal?.label?.text ?: "", theme = theme.subtitleTotal?.label)
                Spacer(modifier = Modifier.weight(1f))

                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.End
                ) {
                    TextBlock(
                        text = localFormat.format(basketState.basketTotal, null),
                        theme = theme.subtitleTotal?.total
                    )
                    TextBlock(text = theme.subtitleTotal?.subtitle?.text ?: "", theme = theme.subtitleTotal?.subtitle)
                }
            }
            theme.subtitleTotal?.divider?.let { divider ->
                InfoListSeparator(separator = divider)
            }
        } else {
            // This branch is false only when theme is non-null and its totalStyle is Minimal. That
            // is why the Minimal branch below can read theme.totalCost without a null check.
            if (theme?.totalStyle !== TotalStyle.Minimal) {
                // Only quantities in the Known state are counted. For example, lines of 2 and 1
                // plus an unknown quantity give 3, which selects the plural string. A count of 0
                // also takes the plural.
                val itemCount = basketState.basketProducts.mapNotNull {
                    it.basketQuantity as? ProductQuantityState.Known
                }.sumOf { it.quantity }
                TextBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .titlePadding(
                            theme?.totalCost?.padding?.top == null || theme?.totalCost?.padding?.top == 0,
                            ThemePresets.themeTitleBottomPadding,
                            ThemePresets.themeTitleEndPadding
                        ),
                    text = stringResource(
                        if (itemCount == 1) {
                            R.string.venn_basket_item_count_singular
                        } else {
                            R.string.venn_basket_item_count_plural
                        },
                        itemCount,
                        localFormat.format(basketState.basketTotal, null)
                    ),
                    theme = theme?.totalCost
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    TextBlock(
                        modifier = Modifier,
                        text = stringResource(R.string.venn_basket_total_title),
                        theme = theme.totalCost
                    )
                    Spacer(Modifier.weight(1f))
                    TextBlock(
                        modifier = Modifier,
                        text = localFormat.format(basketState.basketTotal, null),
                        theme = theme.totalCost
                    )
                }
            }
        }
        customer?.let {
            // The discount bar needs both a discountBar theme and a logged-in customer whose tags
            // include the configured wholesale tag.
            if ((theme?.discountBar != null) && (customer.tags.contains(LocalAppContextKey.current.config.wholesaleTag))) {
                // The field's text is remembered only for as long as this bar stays in the
                // composition. It starts as the prompt text, which is cleared on focus below.
                var discountCodeState by remember { mutableStateOf("DISCOUNT CODE") }
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(theme.discountBar?.backgroundColor, RectangleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextField(
                        value = discountCodeState,
                        theme = when (basketState.discountState) {
                            DiscountState.Default -> theme.discountBar?.textField
                            DiscountState.Error -> theme.discountBar?.failureTextField
                            DiscountState.Success -> theme.discountBar?.successTextField
                        },
                        modifier = Modifier
                            .weight(0.7f)
                            .onFocusChanged { focusState ->
                                // Drops the initial prompt text once the field is focused
                                if (focusState.isFocused && discountCodeState == "DISCOUNT CODE") {
                                    discountCodeState = ""
                                }
                            },
                        onValueChanged = { value ->
                            discountCodeState = value
                        }
                    )
                    TextBlock(
                        text = "APPLY",
                        theme = theme.discountBar?.apply,
                        modifier = Modifier
                            .weight(0.3f)
                            .clickable {
                                // The apply tap always reports DiscountState.Success to the
                                // caller, then empties the field.
                                onApplyClicked(DiscountState.Success)
                                discountCodeState = ""
                            }
                    )
                }
            }
        }
        if (theme != null) {
            // The checkbox row appears only in the footer position. Tapping anywhere on the row
            // asks the caller to flip the toggle, and the new state comes back through
            // basketState.
            if (theme.checkboxTheme != null && basketThemePosition == BasketThemePosition.FOOTER) {
                Row(
                    modifier = Modifier.onTap { updateBasketCheckboxState() }.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VennImage(
                        modifier = Modifier.size(80.dp),
                        url = if (basketState.basketToggleState) {
                            theme.checkboxTheme?.selected?.url
                        } else {
                            theme.checkboxTheme?.unselected?.url
                        } ?: "",
                        theme = null
                    )

                    TextBlock(
                        text = theme.checkboxTheme?.message?.text ?: "",
                        theme = theme.checkboxTheme?.message,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
            // A theme message with non-empty text takes precedence. Out-of-stock messages are
            // shown only when no such message exists, and only in the footer. This whole block
            // needs a non-null theme.
            if (theme.basketMessage != null && !theme.basketMessage?.text.isNullOrEmpty()) {
                BasketMessageText(
                    Modifier.fillMaxWidth(),
                    theme.basketMessage,
                    theme.basketMessage?.text,
                    null
                )
            } else if (basketState.outOfStockMessages.isNotEmpty() && basketThemePosition == BasketThemePosition.FOOTER) {
                // The out-of-stock notice uses the preset style and the single message text from
                // app config, not the individual outOfStockMessages entries.
                BasketMessageText(
                    Modifier.fillMaxWidth(),
                    LabelPresets.outOfStockMessage,
                    LocalAppContextKey.current.config.basketMessage,
                    null
                )
            }
        }
        // Buttons are shown only while the view is idle, so they animate out once processing
        // starts.
        AnimatedVisibility(basketState.viewState == ViewStateKind.IDLE) {
            // If the theme, its buttons, or either pay button is missing, FooterButtons takes
            // over. It resolves its own footer theme from the basket styles. Only when both pay
            // buttons are themed here does the single checkout button show.
            if (theme?.buttons?.tabbyPay == null ||
                theme.buttons?.googlePay == null
            ) {
                FooterButtons(
                    onTabbyPayClicked = {
                        onTabbyPayClicked()
                    },
                    onGooglePayClicked = {
                        onGooglePayClicked()
                    }
                )
            } else {
                // The single checkout button borrows the googlePay button's theme and calls
                // onCheckoutClicked.
                PrimaryButton(
                    modifier = Modifier.padding(vertical = 16.dp),
                    theme = theme?.buttons?.googlePay,
                    text = "CHECKOUT",
                    onClick = {
                        onCheckoutClicked()
                    }
                )
            }
        }
        // The processing bar appears only when the theme defines buttons. With no buttons themed,
        // nothing shows while processing.
        AnimatedVisibility(basketState.viewState == ViewStateKind.PROCESSING && theme?.buttons != null) {
            ProcessingProgressBar()
        }
    }
}

/**
 * Shows a loyalty points message for the basket, plus a login prompt for guests. The label theme
 * switches on whether a customer is present. The points shown are whatever earnedPoints the caller
 * passes in.
 */
@Composable
fun CheckoutPoints(
    theme: BasketInfoBarTheme,
    typefaces: FontProvider,
    buttonLinker: ButtonLinker,
    response: LoyaltySummaryResponse?,
    customer: Customer?,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    earnedPoints: Int?
) {
    val checkoutPointsTheme = theme.checkoutPointsTheme
    if (checkoutPointsTheme != null) {
        // With no customer, the loggedOutLabel text and style are used. With a customer,
        // loggedInLabel is used.
        val tier = if (customer == null) {
            checkoutPointsTheme.loggedOutLabel
        } else {
            checkoutPointsTheme.loggedInLabel
        }
        Column(
            modifier = Modifier
                .padding(theme.padding)
                .border(checkoutPointsTheme.border),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            checkoutPointsTheme.image?.url?.let { url ->
                VennImage(
                    modifier = Modifier.size(40.dp),
                    url = url
                )
            }

            // Key into the tier multipliers: the customer's tier shifted by the starting tier, else the starting tier
            var points = if (customer != null && response?.tierSummary?.tierIndex != null) {
                // For example, tierIndex 1 with startingTierIndex 2 gives the key "3", and a guest
                // gets "2". When startingTierIndex is missing for a guest, the null becomes the
                // string "null".
                response.tierSummary?.tierIndex?.plus(LocalAppContextKey.current.config.loyaltyInfo?.startingTierIndex ?: 0)
            } else {
                LocalAppContextKey.current.config.loyaltyInfo?.startingTierIndex
            }.toString()

            // The multiplier table is keyed by strings, which is why points is turned into text
            // above.
            val tierInfo = LocalAppContextKey.current.config.loyaltyInfo?.tierPointMultipliers?.get(points)

            tierInfo?.let {
                // The multiplier is handed out on every composition that finds one. The resulting
                // points arrive later as earnedPoints, so no text shows until that value is
                // non-null.
                calculateEarnedPoints.invoke(it)
                if (earnedPoints != null) {
                    val valueLabel = checkoutPointsTheme.valueLabel
                    // The earned points are first formatted into valueLabel's text. That span's
                    // plain text is then inserted into the tier label, styled as valueLabel with 8
                    // units of left padding.
                    val pointsText = if (valueLabel != null) {
                        tier?.text?.let { text ->
                            val pointsValue = checkoutPointsTheme.valueLabel?.text
                                ?.toSpan(arrayOf(earnedPoints.toString()), valueLabel, typefaces)?.text
                                ?: "placeholder"
                            text.toSpan(
                                arrayOf(pointsValue),
                                valueLabel.copy(padding = Padding(left = 8)),
                                typefaces
                            )
                        }
                    } else {
                        null
                    }

                    // With no valueLabel or no tier text, an empty annotated string is shown with
                    // the tier style.
                    TextBlock(
                        text = pointsText ?: buildAnnotatedString { },
                        theme = tier
                    )
                }
            }

            // Only guests see the login prompt. Tapping it asks buttonLinker to open login.
            if (customer == null) {
                TextBlock(
                    modifier = Modifier.padding(8.dp),
                    text = checkoutPointsTheme.loginButton?.text ?: "",
                    theme = checkoutPointsTheme.loginButton,
                    onClick = {
                        buttonLinker.navigateToLogin()
                    }
                )
            }
        }
    }
}

/**
 * Shows how far the basket total is from the configured free-shipping threshold, as a label and a
 * progress bar. All arithmetic is in Float.
 */
@Composable
fun FreeShippingProgress(
    modifier: Modifier = Modifier,
    theme: BasketInfoBarTheme,
    localFormat: PriceFormatter,
    basketTotal: BigDecimal,
    typefaces: FontProvider
) {
    val freeShippingProgressTheme = theme.freeShippingProgressTheme
    // The threshold is looked up by the formatter's currency code. It is 0 when the currency or
    // config is missing, so any non-negative total counts as earned.
    val freeShippingPrice = LocalAppContextKey.current.config.freeShippingInfo?.prices?.get(localFormat.currency.code) ?: 0f
    // A positive value is the amount still needed. Zero or below means the threshold has been
    // reached.
    val priceLeft = freeShippingPrice - basketTotal.toFloat()
    Column(
        modifier = modifier
            .background(freeShippingProgressTheme?.backgroundColor, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A total exactly equal to the threshold takes the earned branch, matching the
            // full bar below.
            val annotatedString = if (priceLeft <= 0.0f) {
                freeShippingProgressTheme?.earnedLabel?.let { earnedLabel ->
                    buildLabelSpan(
                        value = earnedLabel.text ?: "",
                        labelTheme = earnedLabel,
                        typefaces = typefaces
                    )
                }
            } else {
                // The not-earned message inserts the formatted remaining amount, styled by
                // notEarnedValueLabel, into notEarnedLabel's text. Without a value label the
                // inserted text is empty. Without notEarnedLabel text no message shows.
                freeShippingProgressTheme?.notEarnedLabel?.text?.let { text ->
                    val argString = freeShippingProgressTheme.notEarnedValueLabel?.text?.let { valueText ->
                        valueText.toSpan(
                            arrayOf(localFormat.format(BigDecimal(priceLeft.toString()), null)),
                            freeShippingProgressTheme.notEarnedValueLabel!!,
                            typefaces
                        )
                    } ?: AnnotatedString("")
                    // The remaining amount goes through toString before becoming a BigDecimal, so
                    // the formatted value matches the Float's printed digits.
                    text.toSpan(
                        arrayOf(argString),
                        listOf(freeShippingProgressTheme.notEarnedLabel),
                        typefaces
                    )
                }
            }

            if (annotatedString != null) {
                // The text style follows the same earned or not-earned choice used to build the
                // text.
                TextBlock(
                    text = annotatedString,
                    theme = if (priceLeft <= 0.0f) {
                        freeShippingProgressTheme?.earnedLabel
                    } else {
                        freeShippingProgressTheme?.notEarnedLabel
                    }
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Padding(0, 16, 0, 16)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val url = freeShippingProgressTheme?.image?.url
            if (url != null) {
                VennImage(
                    modifier = Modifier
                        .size(48.dp),
                    url = url,
                    theme = freeShippingProgressTheme?.image
                )
            }
            // For example, a threshold of 100 with a total of 40 leaves 60, giving (100 - 60) /
            // 100 = 0.4. Reaching the threshold returns 1f before dividing, so a threshold of 0
            // never reaches the division.
            freeShippingProgressTheme?.progressIndicator?.let { progressIndicator ->
                // Share of the free shipping threshold already reached
                val progress = if (priceLeft <= 0.0f) {
                    1f
                } else {
                    (freeShippingPrice - priceLeft) / freeShippingPrice
                }
                ProgressIndicator(
                    modifier = Modifier
                        .padding(Padding(top = 8, bottom = 8))
                        .fillMaxWidth(1f),
                    theme = progressIndicator,
                    progress = progress
                )
            }
        }
    }
}

/**
 * Resolves the basket screen's theme from the composition locals and renders whichever footer pay
 * buttons it defines, each with its own callback. With none defined, the row is empty.
 */
@Composable
fun FooterButtons(onTabbyPayClicked: () -> Unit, onGooglePayClicked: () -> Unit) {
    val vennStyles = VennStyles.getTheme(
        LocalThemeConfig.current.basketTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.Basket
    )
    val footerBasketTheme = vennStyles.theme?.footer
    Row(
        modifier = Modifier
    ) {
        footerBasketTheme?.buttons?.tabbyPay?.let { FooterPayButton(it, onTabbyPayClicked) }
        // The spacer sits between the two buttons only when tabbyPay exists.
        if (footerBasketTheme?.buttons?.tabbyPay != null) {
            Spacer(Modifier.height(8.dp))
        }
        footerBasketTheme?.buttons?.googlePay?.let { FooterPayButton(it, onGooglePayClicked) }
    }
}

/** A footer payment button: the label's text on its background and border, sharing the row's width with the other. */
@Composable
private fun RowScope.FooterPayButton(button: LabelTheme, onClick: () -> Unit) {
    // A button whose text is null shows an empty label but still takes its share of the row and
    // stays clickable.
    Button(
        onClick = onClick,
        modifier = Modifier
            .weight(1f)
            .height(36.dp)
            .padding(12.dp)
            .background(button.backgroundColor, RectangleShape)
            .border(button.borderStyle)
    ) {
        TextBlock(text = button.text ?: "", theme = button)
    }
}
