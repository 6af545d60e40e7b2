package loyalty

/** The loyalty screen's state, under the name the tier title module takes it by. */
typealias LoyaltyUiState = loyalty.ui.CartState
