package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The box around the one-time / subscribe options on a product page: its padding, the check
 * circle of the chosen option, the separator between the options and the dropdowns it uses when
 * the selector theme sets none.
 */
@Serializable
data class SubscriptionBackground(
    val padding: Padding? = null,
    val checkCircleTheme: CheckCircleTheme? = null,
    val separatorTheme: ListSeparatorTheme = ListSeparatorTheme(),
    val subscriptionDropdown: LabelTheme? = null,
    val quantityDropdown: LabelTheme? = null,
    val subscriptionsQuantityDropdown: LabelTheme? = null,
)

/** The circle that marks the chosen option: its border and fill colour. */
@Serializable
data class CheckCircleTheme(
    val border: BorderStyle? = null,
    val color: String? = null,
)
