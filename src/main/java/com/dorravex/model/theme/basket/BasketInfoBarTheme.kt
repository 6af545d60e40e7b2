package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The bar above (header) or below (footer) the basket lines: loyalty points for the checkout, an
 * image, the free shipping progress, the subtotal and total, the discount code bar, a checkbox,
 * the basket message and the pay buttons. Each part is shown only when its theme is set.
 */
@Serializable
data class BasketInfoBarTheme(
    val backgroundColor: String? = null,
    val padding: Padding? = null,
    val separator: ListSeparatorTheme? = null,
    val checkoutPointsTheme: CheckoutPointsTheme? = null,
    val image: ImageTheme? = null,
    val freeShippingProgressTheme: FreeShippingProgressTheme? = null,
    val subtitleTotal: SubtitleTotalTheme? = null,
    val totalStyle: TotalStyle? = null,
    val totalCost: LabelTheme? = null,
    val discountBar: DiscountBarTheme? = null,
    val checkboxTheme: CheckboxTheme? = null,
    val basketMessage: LabelTheme? = null,
    val buttons: BasketButtonsTheme? = null,
)

/** The points the basket earns: a label for logged-out and logged-in customers, the points value and a login button. */
@Serializable
data class CheckoutPointsTheme(
    val loggedOutLabel: LabelTheme? = null,
    val loggedInLabel: LabelTheme? = null,
    val valueLabel: LabelTheme? = null,
    val loginButton: LabelTheme? = null,
    val image: ImageTheme? = null,
    val border: BorderStyle? = null,
)

/** How far the basket is from free shipping: labels before and after it is earned, an image and a progress bar. */
@Serializable
data class FreeShippingProgressTheme(
    val backgroundColor: String? = null,
    val earnedLabel: LabelTheme? = null,
    val notEarnedLabel: LabelTheme? = null,
    val notEarnedValueLabel: LabelTheme? = null,
    val image: ImageTheme? = null,
    val progressIndicator: ProgressIndicatorTheme? = null,
)

/** A label with the basket total beside it, a subtitle under the total and a divider below. */
@Serializable
data class SubtitleTotalTheme(
    val label: LabelTheme? = null,
    val total: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val divider: ListSeparatorTheme? = null,
)

/** The discount code field in each state (default, failed, applied) and its apply button. */
@Serializable
data class DiscountBarTheme(
    val backgroundColor: String? = null,
    val textField: TextFieldTheme? = null,
    val failureTextField: TextFieldTheme? = null,
    val successTextField: TextFieldTheme? = null,
    val apply: LabelTheme? = null,
)

/** The express pay buttons. */
@Serializable
data class BasketButtonsTheme(
    val tabbyPay: LabelTheme? = null,
    val googlePay: LabelTheme? = null,
    val checkout: LabelTheme? = null,
)
