package app.pdp

/** A customer's subscription with its product, as the subscription management screen lists it. */
typealias SubscriptionPacked = app.ui.subscription.PackedSubscription
