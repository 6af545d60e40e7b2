package subscription

/** The subscription screen's states, under the package ThemedScreenLambda imports them from. */
typealias LoadingSubscriptionState = app.ui.subscription.LoadingSubscriptionState
