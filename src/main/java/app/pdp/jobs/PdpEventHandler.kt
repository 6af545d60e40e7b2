package app.pdp.jobs

import app.pdp.events.AddToBasketEvent
import app.pdp.events.NavigateEvent

class PdpEventHandler(private val fragment: ProductFragment) : suspend (Any) -> Unit {
    /**
     * Basket results go to the fragment's view util; navigation goes through the router's deep
     * links. Other values are ignored.
     */
    override suspend fun invoke(command: Any) {
        when (command) {
            is AddToBasketEvent -> fragment.addToBasketViewUtil.show(command.result)
            is NavigateEvent -> fragment.router.openDeepLink(command.target, null)
        }
    }
}
