package checkout

/** The checkout button's state (its total and whether it is enabled), as app/layout/ComposeSlotLambda.kt names it. */
typealias CheckoutState = app.checkout.CheckoutState
