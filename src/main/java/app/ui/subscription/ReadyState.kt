/*
 * Loaded subscription list state; toString prints it as Ready(data=...).
 */
package app.ui.subscription

data class ReadyState(val data: ArrayList<PackedSubscription>) : SubscriptionState() {
    override fun toString(): String = "Ready(data=$data)"
}
