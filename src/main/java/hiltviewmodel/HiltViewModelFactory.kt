/*
 * Creates view models for a ViewModelProvider in one of two modes chosen by kind. For kind 0 it
 * builds a ServiceLocator from the component builder held in delegate and resolves the view-model
 * factories entry point from it. It then fills a table that maps fully qualified view model class
 * names to providers, and creates the requested class either from that table or through an
 * assisted factory plus a creation callback taken from the extras. The new view model gets a
 * closeable that closes a fresh RetainedLifecycleImpl. For any other kind, delegate must be a
 * Context, and the factory returns a new AppComponentFactory built from the application component
 * and the extras.
 */
package hiltviewmodel

import collections.LaneTable

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import support.HiltViewModelMap
import support.Preconditions

import android.content.Context

import androidx.lifecycle.e0

import component.AppComponent
import component.ScopeHolder
import app.core2.ServiceLocator

import componentbuilder.ViewModelComponentBuilder

import hiltviewmodel.StateHandleHolder as DispatchAdapter

import app.ui.compose5.ComposeScreensCalls as ComposeScreensKt

import androidx.lifecycle.viewmodel.CreationExtras


import appcontext.ApplicationComponents

import java.io.Closeable

import appentry.AppComponentFactory
import appentry.AppEntryPoint

import provider.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Kind 0 creates Hilt view models from the component held by [delegate];
 * any other kind creates an [AppComponentFactory] for the context in [delegate].
 */
class HiltViewModelFactory
/**
 * The type that delegate must have depends on kind. With kind 0 it must be a
 * ViewModelComponentBuilder, and with any other value it must be a Context; any other delegate
 * makes the matching cast in create throw ClassCastException.
 */
constructor(
    @JvmField val delegate: Any,
    @JvmField val kind: Int
) : ViewModelProvider.Factory {
    // Both branches hand back an object cast to the caller's T without a runtime check, so a
    // caller asking for a class the chosen branch cannot produce fails later, where the result is
    // used, not here.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        when (kind) {
            // Only the value 0 selects view model creation; every other kind value, negative ones
            // included, falls through to the AppComponentFactory branch.
            0 -> {
                // This lifecycle object is created per create call and is closed only through the
                // closeable registered on the resulting view model.
                val viewModelCloser = RetainedLifecycleImpl()
                e0.d(extras)
                // The builder supplies both the scope holder and the app component, and the
                // locator built from them is the single source for both entry point lookups below.
                val componentBuilder = delegate as ViewModelComponentBuilder
                val scopeHolder = componentBuilder.scopeHolder
                val appComponent = componentBuilder.appComponent
                val serviceLocator = ServiceLocator(appComponent, scopeHolder)
                // The resolved entry point exposes one provider property per registered view
                // model, and each is read once while the table is filled.
                val hiltViewModelFactoryEntryPoint =
                    ComposeScreensKt.resolveComponent(
                        ViewModelFactoriesEntryPoint::class.java,
                        serviceLocator
                    ) as ServiceLocator
                // The expected size of 45 matches the number of put calls that follow, so the
                // table is sized for every registered entry.
                Preconditions.checkNonnegative(45, "expectedSize")
                val viewModelProviders = LaneTable(45)
                // Keys are fully qualified class names compared against modelClass.name, so a
                // class that is renamed or moved without updating its key string is no longer
                // found and yields a null provider below.
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel",
                    hiltViewModelFactoryEntryPoint.accountAddressViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel",
                    hiltViewModelFactoryEntryPoint.accountDetailsViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel",
                    hiltViewModelFactoryEntryPoint.accountMultiAddressesViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.account.AccountScreenViewModel",
                    hiltViewModelFactoryEntryPoint.accountScreenViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel",
                    hiltViewModelFactoryEntryPoint.addOrEditAddressViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.basket.BasketViewModel",
                    hiltViewModelFactoryEntryPoint.basketViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.dorsator.DorsaTorViewModel",
                    hiltViewModelFactoryEntryPoint.dorsaTorViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.blogs.blogList.BlogListViewModel",
                    hiltViewModelFactoryEntryPoint.blogListViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel",
                    hiltViewModelFactoryEntryPoint.blogPostViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel",
                    hiltViewModelFactoryEntryPoint.blogWithCategoriesViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.BookingViewModel",
                    hiltViewModelFactoryEntryPoint.bookingViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.brands.BrandsViewModel",
                    hiltViewModelFactoryEntryPoint.brandsViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.CalendarViewModel",
                    hiltViewModelFactoryEntryPoint.calendarViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.presentation.discover.CategoryViewModel",
                    hiltViewModelFactoryEntryPoint.categoryViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.pdp.bundles.ChooseProductBundleViewModel",
                    hiltViewModelFactoryEntryPoint.chooseProductBundleViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.presentation.currency.CurrencyViewModel",
                    hiltViewModelFactoryEntryPoint.currencyViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.ui.handler.FileHandlerViewModel",
                    hiltViewModelFactoryEntryPoint.fileHandlerViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.filters.presentation.FilterViewModel",
                    hiltViewModelFactoryEntryPoint.filterViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel",
                    hiltViewModelFactoryEntryPoint.forgotPasswordViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.home.HomeViewModel",
                    hiltViewModelFactoryEntryPoint.homeViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel",
                    hiltViewModelFactoryEntryPoint.instagramFeedViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.lockScreen.LockScreenViewModel",
                    hiltViewModelFactoryEntryPoint.lockScreenViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.login.LoginViewModel",
                    hiltViewModelFactoryEntryPoint.loginViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.loyalty.LoyaltyViewModel",
                    hiltViewModelFactoryEntryPoint.loyaltyViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.startup.MainActivityViewModel",
                    hiltViewModelFactoryEntryPoint.mainActivityViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel",
                    hiltViewModelFactoryEntryPoint.marketsConfigViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.pdp.ModularProductViewModel",
                    hiltViewModelFactoryEntryPoint.modularProductViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.occasions.OccasionsViewModel",
                    hiltViewModelFactoryEntryPoint.occasionsViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.orders.OrdersViewModel",
                    hiltViewModelFactoryEntryPoint.ordersViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.login.otp.OtpViewModel",
                    hiltViewModelFactoryEntryPoint.otpViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.page.PageViewModel",
                    hiltViewModelFactoryEntryPoint.pageViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.previewApp.PreviewAppViewModel",
                    hiltViewModelFactoryEntryPoint.previewAppViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.presentation.plp.ProductsListViewModel",
                    hiltViewModelFactoryEntryPoint.productsListViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.restock.RestockViewModel",
                    hiltViewModelFactoryEntryPoint.restockViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.settings.SettingsViewModel",
                    hiltViewModelFactoryEntryPoint.settingsViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.ui.discover.ShopViewModel",
                    hiltViewModelFactoryEntryPoint.shopViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.startup.SplashActivityViewModel",
                    hiltViewModelFactoryEntryPoint.splashActivityViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel",
                    hiltViewModelFactoryEntryPoint.startFragmentViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel",
                    hiltViewModelFactoryEntryPoint.storeLocatorViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.pdp.story.StoryViewModel",
                    hiltViewModelFactoryEntryPoint.storyViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.product.SubscriptionManagementViewModel",
                    hiltViewModelFactoryEntryPoint.subscriptionManagementViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.ui.TabBarViewModel",
                    hiltViewModelFactoryEntryPoint.tabBarViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.galveNor.GalveNorViewModel",
                    hiltViewModelFactoryEntryPoint.galveNorViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.android.feature.webview.WebViewViewModel",
                    hiltViewModelFactoryEntryPoint.webViewViewModelProvider
                )
                viewModelProviders.put(
                    "com.dorravex.ui.wishlist.WishlistViewModel",
                    hiltViewModelFactoryEntryPoint.wishlistViewModelProvider
                )
                // The lookup returns null when modelClass is not one of the 45 registered names,
                // and that null decides which case the when below takes.
                val viewModelProvider = viewModelProviders.build().get(modelClass.name) as Provider<*>?

                val viewModel: T =
                    run {
                        // The callback is optional in the extras and is absent unless the caller
                        // put one under this key, so it is nullable here.
                        val creationCallback =
                            extras[NavigatorDestination.CREATION_CALLBACK_KEY] as Function1<Any?, Any?>?

                        // Null-checks the entry point before the assisted lookup.
                        ComposeScreensKt.resolveComponent(
                            ViewModelFactoriesEntryPoint::class.java,
                            serviceLocator
                        ).javaClass
                        // Assisted factories are looked up by the same class name string as the
                        // providers, so the two lookups can be compared directly.
                        val assistedFactory = HiltViewModelMap.assistedFactories.get(modelClass.name)

                        // Exactly one source must supply the view model. With no assisted factory,
                        // a plain provider is required and a callback is rejected; with both an
                        // assisted factory and a provider the setup is treated as inconsistent;
                        // with only an assisted factory a callback is required. For example, if
                        // the requested class is one of the names put into the table above, has no
                        // assisted factory and no callback was passed, the first case returns that
                        // provider's instance.
                        when {
                            assistedFactory == null -> {
                                // A callback without an assisted factory would be silently
                                // ignored, so it is rejected with an IllegalStateException before
                                // any provider is touched.
                                check(creationCallback == null) {
                                    "Found creation callback but class " + modelClass.name + " does not have an assisted factory specified in @HiltViewModel."
                                }
                                // This throws IllegalStateException when the class has neither an
                                // assisted factory nor an entry in the table.
                                checkNotNull(viewModelProvider) {
                                    "Expected the @HiltViewModel-annotated class " + modelClass.name + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                                }
                                // Each call to the provider's get supplies the instance returned
                                // for this request, and its cast to T is unchecked.
                                viewModelProvider.get() as T
                            }

                            // Reaching this case means the assisted factory is present too, so a
                            // class found in both places stops creation with an AssertionError
                            // instead of picking one.
                            viewModelProvider != null -> {
                                throw AssertionError(
                                    "Found the @HiltViewModel-annotated class " + modelClass.name + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                                )
                            }

                            else -> {
                                // Assisted creation depends on the caller's callback, so its
                                // absence throws IllegalStateException rather than falling back to
                                // the table.
                                checkNotNull(creationCallback) {
                                    "Found @HiltViewModel-annotated class " + modelClass.name + " using @AssistedInject but no creation callback was provided in CreationExtras."
                                }
                                // The callback receives the assisted factory and must itself
                                // return the view model; whatever it returns is cast to T
                                // unchecked.
                                creationCallback.invoke(assistedFactory) as T
                            }
                        }
                    }
                // apply returns the same view model after registering the closeable, so the branch
                // still yields the created instance.
                viewModel.apply {
                    // ViewModel closes its registered closeables when it is cleared, which ties
                    // closing the retained lifecycle created above to the end of this view model.
                    addCloseable(Closeable { viewModelCloser.close() })
                }
            }
            else -> {
                // The adapter receives the creation extras as its delegate before it is handed to
                // the factory below.
                val dispatch = DispatchAdapter(26, false)
                dispatch.delegate = extras
                // The cast throws ClassCastException if this factory was built with a non-zero
                // kind but a delegate that is not a Context.
                val context: Context = delegate as Context
                // Using the application context means the component is resolved from the
                // application, whichever Context was passed in.
                val appComponent =
                    (ComposeScreensKt.resolveComponent(
                        AppEntryPoint::class.java,
                        ApplicationComponents.fromContext(context.applicationContext)
                    ) as AppComponent).appComponent
                // A new ScopeHolder wraps the application component on every create call, so each
                // returned factory gets its own holder.
                val scopeHolder = ScopeHolder(appComponent)

                // The caller must ask for a type that AppComponentFactory satisfies, because the
                // unchecked cast to T is the only conversion applied.
                AppComponentFactory(scopeHolder, dispatch) as T
            }
        }
}
