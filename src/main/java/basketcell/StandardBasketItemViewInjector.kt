package basketcell

/** What injects a standard basket cell: the view component (app.core2.ComponentWrapper implements it). */
typealias StandardBasketItemViewInjector = dagger.hilt.android.components.ViewComponent
