package app.deeplink

/**
 * The first screen MainActivity opens when no deep link names one (MainActivityViewModel.
 * navigateToInitialScreen; routed by ViewStateCollector).
 */
enum class StartDestination {
    OnBoarding,
    Settings,
    Normal,
    Login,
    Home,
    Cart,
}
