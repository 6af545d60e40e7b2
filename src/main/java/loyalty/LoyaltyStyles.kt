package loyalty

/** What the loyalty screen is drawn with; [Default] until the view model is given styles. */
sealed interface LoyaltyStyles {
    object Default : LoyaltyStyles
}
