package app.basket

import app.ui.fragments.Router
import config.ConfigSource
import navigation.NavigationHelper
import productcell.style.ResourceProvider
import repository.SharedRepository

/**
 * The basket fragment's injected fields, which InjectableFragment.inject fills from the fragment
 * component. Its page is in no file (the running basket page is app.basket2.showBasket), and
 * nothing creates it.
 */
abstract class BasketFragment : InjectableFragment() {
    lateinit var sharedRepository: SharedRepository
    lateinit var navigator: Router
    lateinit var configSource: ConfigSource
    lateinit var activityDependency: Any
    lateinit var appDependency: Any
    lateinit var appService: Any
    lateinit var navigationHelper: NavigationHelper
    lateinit var resourceProvider: ResourceProvider
    lateinit var activityProvider: Any
}
