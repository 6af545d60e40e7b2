package app.pdp.jobs

import app.deeplink.ScreenNavigator
import app.pdp.events.AddToBasketEvent
import app.pdp.events.NavigateEvent
import app.pdp.events.PdpEvent

class PdpEventHandler(private val fragment: ProductFragment) {
    /**
     * Basket results go to the fragment's view util; navigation requires the router to be a
     * ScreenNavigator.
     */
    suspend fun handle(command: PdpEvent) {
        when (command) {
            is AddToBasketEvent -> fragment.addToBasketViewUtil.show(command.result)
            is NavigateEvent -> (fragment.router as ScreenNavigator).navigateTo(command.target, true)
        }
    }
}
