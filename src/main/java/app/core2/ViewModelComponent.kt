package app.core2

import S8.P0_2
import androidx.fragment.app.N_2
import app.analytics.LoggerImplementation
import app.analytics.VennAnalyticsTracker
import app.booking.FontProvider
import app.booking.FontProviderEntryPoint
import app.booking.TypefacesEntryPoint
import app.bridge.TaggedHolder
import app.bridge.TaggedHolder2
import app.deeplink.OnBoardingNavigator
import app.deeplink.ScreenNavigator
import app.startup.RouterEntryPoint
import hiltviewmodel.ViewModelFactoryEntryPoint
import pricing.VennConfig
import vg.g_2
import vg.k_2

class ViewModelComponent(
		val appComponent: AppComponent,
		val fragment: ActivityRetainedComponentImpl,
		val viewModelLifecycle: z8.e_2,
		val savedStateHandle: Ne.d_2) : RouterEntryPoint, FontProviderEntryPoint, TypefacesEntryPoint,
		ViewModelFactoryEntryPoint, g_2, k_2, xg.a_2 {
	val self: ViewModelComponent = this
	val activityProvider = yg.f_2.b(SwitchingProvider(appComponent, this, 0, 0))
	val routerProvider = yg.a_2.c(SwitchingProvider(appComponent, this, 1, 0))
	val navigatorProvider = yg.a_2.c(SwitchingProvider(appComponent, this, 2, 0))

	/**
	 * Entries are plain strings of fully qualified class names. Nothing here checks them against
	 * the classes, so a renamed or moved view model must be updated here by hand.
	 */
	override fun buildViewModelProvider(): TaggedHolder2 {
		// Keys of the view models this factory can create
		val viewModelKeys = P0_2.B(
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
		return TaggedHolder2(25, viewModelKeys, TaggedHolder(18, appComponent, fragment))
	}

	override fun getRouter(): ScreenNavigator {
		return createRouter()
	}

	/**
	 * A new ScreenNavigator is built on every call, and each dependency is read from its provider
	 * at that moment. The casts throw ClassCastException if a provider yields another type.
	 */
	fun createRouter(): ScreenNavigator {
		return ScreenNavigator(activityProvider.get() as N_2,
				appComponent.vennConfigProvider.get() as VennConfig,
				appComponent.analyticsTrackerProvider.get() as VennAnalyticsTracker,
				appComponent.onBoardingNavigatorProvider.get() as OnBoardingNavigator)
	}

	companion object {
		@JvmStatic
		fun loadTypefaces(component: ViewModelComponent): FontProvider {
			val typefacesImpl = component.appComponent.fontProviderProvider.get() as FontProvider
			LoggerImplementation.checkNotNull(typefacesImpl)
			return typefacesImpl
		}
	}
}
