/*
 * Acts as the activity-level Hilt component. It holds the app component and the activity-retained
 * component and serves the router, the typefaces, the view model factory and the child fragment
 * and view builders through the entry point interfaces it implements. It also injects MainActivity
 * and SplashActivity. Three providers built on SwitchingProvider, with ids 0 to 2 and this
 * component as owner, supply the objects tied to this component; every other value is read from
 * appComponent's providers.
 */
package app.core2

import android.app.Activity
import app.analytics.VennAnalyticsTracker
import app.booking.FontProvider
import app.booking.FontProviderEntryPoint
import app.booking.TypefacesEntryPoint
import app.deeplink.OnBoardingNavigator
import app.deeplink.ScreenNavigator
import app.startup.RouterEntryPoint
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.SplashActivity
import pricing.ButtonLinker
import component.ProviderModule
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import pricing.VennConfig
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

class ViewModelComponent(
		val appComponent: AppComponent,
		val fragment: ActivityRetainedComponentImpl,
		val preferences: Activity) : RouterEntryPoint, FontProviderEntryPoint, TypefacesEntryPoint,
		DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent, ProviderModule {
	val self: ViewModelComponent = this
	/**
	 * createRouter casts this provider's value to FragmentActivity, so any other type returned
	 * here would throw ClassCastException there.
	 */
	val fragmentManagerLazy = inject.SingleProviders.single(SwitchingProvider(appComponent, this, 0, 0))
	/**
	 * injectMainActivity casts this value to ButtonLinker.
	 */
	val buttonLinkerProvider = inject.ScopedProviders.cached(SwitchingProvider(appComponent, this, 1, 0))
	val navigatorProvider = inject.ScopedProviders.cached(SwitchingProvider(appComponent, this, 2, 0))

	override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
		// Keys of the view models this factory can create
		val viewModelKeys = listOf(
				"com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel",
				"com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel",
				"com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel",
				"com.dorravex.android.feature.profile.account.AccountScreenViewModel",
				"com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel",
				"com.dorravex.android.ui.basket.BasketViewModel",
				*arrayOf("com.dorravex.android.ui.dorsator.DorsaTorViewModel",
				"com.dorravex.android.feature.blogs.blogList.BlogListViewModel",
				"com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel",
				"com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel",
				"com.dorravex.android.ui.BookingViewModel",
				"com.dorravex.android.feature.brands.BrandsViewModel",
				"com.dorravex.android.ui.CalendarViewModel",
				"com.dorravex.presentation.discover.CategoryViewModel",
				"com.dorravex.android.ui.pdp.bundles.ChooseProductBundleViewModel",
				"com.dorravex.presentation.currency.CurrencyViewModel",
				"com.dorravex.ui.handler.FileHandlerViewModel",
				"com.dorravex.android.ui.filters.presentation.FilterViewModel",
				"com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel",
				"com.dorravex.android.ui.home.HomeViewModel",
				"com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel",
				"com.dorravex.android.feature.lockScreen.LockScreenViewModel",
				"com.dorravex.android.feature.login.LoginViewModel",
				"com.dorravex.android.ui.loyalty.LoyaltyViewModel",
				"com.dorravex.android.startup.MainActivityViewModel",
				"com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel",
				"com.dorravex.android.ui.pdp.ModularProductViewModel",
				"com.dorravex.android.ui.occasions.OccasionsViewModel",
				"com.dorravex.orders.OrdersViewModel",
				"com.dorravex.android.feature.login.otp.OtpViewModel",
				"com.dorravex.android.ui.page.PageViewModel",
				"com.dorravex.android.ui.previewApp.PreviewAppViewModel",
				"com.dorravex.presentation.plp.ProductsListViewModel",
				"com.dorravex.android.feature.restock.RestockViewModel",
				"com.dorravex.android.feature.profile.settings.SettingsViewModel",
				"com.dorravex.ui.discover.ShopViewModel",
				"com.dorravex.android.startup.SplashActivityViewModel",
				"com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel",
				"com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel",
				"com.dorravex.android.ui.pdp.story.StoryViewModel",
				"com.dorravex.android.ui.product.SubscriptionManagementViewModel",
				"com.dorravex.android.ui.TabBarViewModel",
				"com.dorravex.android.feature.galveNor.GalveNorViewModel",
				"com.dorravex.android.feature.webview.WebViewViewModel",
				"com.dorravex.ui.wishlist.WishlistViewModel"))
		// Each name maps to true. ViewModelCBuilder receives the app component and the retained
		// component, not this activity component.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
				LazyClassKeyMap.of(viewModelKeys.associateWith { true }), ViewModelCBuilder(appComponent, fragment))
	}

	override fun getRouter(): ScreenNavigator {
		return createRouter()
	}

	/**
	 * Builds a new ScreenNavigator on every call, so each injected activity and each getRouter
	 * caller gets its own instance. The casts throw ClassCastException if the app component's
	 * providers return other types.
	 */
	fun createRouter(): ScreenNavigator {
		return ScreenNavigator(fragmentManagerLazy.get() as FragmentActivity,
				appComponent.repositoryProvider.get() as VennConfig,
				appComponent.analytics.get() as VennAnalyticsTracker,
				appComponent.onBoardingNavigator.get() as OnBoardingNavigator)
	}

	/**
	 * Sets MainActivity's injected fields (Hilt's activity injector): its button linker, router
	 * and store location manager. The activity calls it once, before onCreate. data.AppRepository
	 * has no binding in the graph, so appRepository stays unset.
	 */
	fun injectMainActivity(activity: MainActivity) {
		activity.buttonLinker = buttonLinkerProvider.get() as ButtonLinker
		activity.router = getRouter()
		// The store location manager provider's value must be a StoreLocationManager, or this cast
		// throws.
		activity.localeUtil = appComponent.storeLocationManager.get() as StoreLocationManager
	}

	/** Sets SplashActivity's injected router (Hilt's activity injector). */
	fun injectSplashActivity(activity: SplashActivity) {
		activity.router = getRouter()
	}

	/**
	 * Each call returns a new builder holding appComponent and this component;
	 * viewComponentBuilder below follows the same pattern.
	 */
	override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(appComponent, this)

	override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder(appComponent, this)

	companion object {
		// Returns the app component's font provider cast to FontProvider. Dagger's
		// checkNotNullFromComponent throws NullPointerException when it is null, so callers never
		// receive null.
		@JvmStatic
		fun loadTypefaces(component: ViewModelComponent): FontProvider {
			val typefacesImpl = component.appComponent.fontProviderProvider.get() as FontProvider
			Preconditions.checkNotNullFromComponent(typefacesImpl)
			return typefacesImpl
		}
	}
}
