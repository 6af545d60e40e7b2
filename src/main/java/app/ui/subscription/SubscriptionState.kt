package app.ui.subscription

/**
 * The subscription management screen: loading, no signed-in customer, no subscriptions, a failed
 * call, or the subscriptions (ReadyState).
 */
sealed class SubscriptionState

object LoadingSubscriptionState : SubscriptionState()

object NoCustomer : SubscriptionState()

object Empty : SubscriptionState()

object Error : SubscriptionState()
