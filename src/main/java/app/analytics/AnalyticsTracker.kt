/*
 * Reports shopping, account, search and screen events to several analytics and marketing SDKs from
 * one call per event. Product events first resolve a CustomProduct through analyticsHelpers, along
 * with the session id, shipping country, ad id and customer; if no product comes back, no SDK
 * hears of the event. Firebase is called without a key check; most other SDKs are called only when
 * a static key or app id on their helper is non-empty, and Attentive only when its tracker is
 * non-null. MoEngageHelper events are not sent inline: they are queued as "TRACK_EVENT"
 * CancelableJobs on the current sdkInstance's coordinator and run later. No state is kept between
 * calls, and every key is read again at the moment of each call.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.k_2
import app.bridge.AppCoordinator
import app.compose.util.BundleUtils
import app.exponea.ExponeaTracker
import app.marketing.AdjustEventFactory
import app.marketing.AnalyticsEvent
import app.marketing.AppsFlyerTracker
import app.marketing.AttentiveSetup
import app.marketing.CustomProduct
import app.marketing.FacebookTracker
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper
import app.marketing.TordanixTracker
import app.marketing.PushNotifications
import app.util.AppHelpers
import builders.ArrayHolder
import callbacks.ResultCallback
import catalog.ProductEntry
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.analytics.FirebaseAnalytics
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.klaviyo.analytics.model.Profile
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductVariationState
import app.core2.ConfigProvider
import core.ControllerProvider
import core.DiscountCodeState
import core.LogMessage
import dispatch.ExponeaEvents
import events.CartAddition
import events.CartItem
import identity.EventRecorder
import identity.Identifiers
import io.sentry.android.sqlite.a_2
import io.sentry.g1_2
import io.sentry.internal.debugmeta.c_2
import java.math.BigDecimal
import java.util.Collections
import java.util.Currency
import java.util.Locale
import jobs.CancelableJob
import logmessages.LogMessages
import model.SdkInstance
import model.UserAttribute
import pricing.VennConfig
import tordanix.TordanixClient
import properties.EventProperties
import app.dispatch.RunnableTask
import timber.log.Timber
import validation.Checks
import workers.AttributeTask

/**
 * Sends app events to every analytics and marketing SDK; each SDK is only called when its key is configured.
 */
class AnalyticsTracker(
    val context: Context,
    val vennConfig: VennConfig,
    val analyticsHelpers: AppCoordinator,
    val vennFirebase: FirebaseEvents,
    val dorraVexFlyer: AppsFlyerTracker,
    val vennMoEngage: MoEngageHelper,
    val vennAdjust: AdjustEventFactory,
    val vennFacebook: FacebookTracker,
    val vennTordanix: TordanixTracker,
    val vennKlaviyo: PushNotifications,
    val vennAttentive: AttentiveSetup,
    val vennBloomreach: ExponeaTracker
) : VennAnalyticsTracker {
    // The SDK helpers under the names the restock collector reads them by.
    val helpers: AppCoordinator
        get() = analyticsHelpers
    /**
     * Each getter returns the constructor argument itself, so the collector and this tracker work
     * on the same helper instances.
     */
    val firebase: FirebaseEvents
        get() = vennFirebase
    val appsFlyer: AppsFlyerTracker
        get() = dorraVexFlyer
    val bloomreach: ExponeaTracker
        get() = vennBloomreach
    val klaviyo: PushNotifications
        get() = vennKlaviyo
    val moEngage: MoEngageHelper
        get() = vennMoEngage
    val adjust: AdjustEventFactory
        get() = vennAdjust

    /**
     * Sends one add-to-bag event to each configured SDK. When createProductItem returns null,
     * nothing is sent anywhere, not even to Tordanix.
     */
    fun addProductToBag(productId: String, variationId: String, basketId: String?, basketItems: List<*>) {
        // All of these values are read before the null check below, so they are looked up even
        // when the product cannot be built and nothing is sent.
        val productItem: CustomProduct? = analyticsHelpers.createProductItem(productId = productId, variationId = variationId)
        val orderId: String = analyticsHelpers.sessionId
        val country: String = analyticsHelpers.shippingCountry
        val idfa = analyticsHelpers.mobileAdId
        val customer: Customer? = analyticsHelpers.customer
        // The whole basket is converted here, but the result is used only by vennTordanix; every
        // other SDK describes just the single added product.
        val cartData = analyticsHelpers.toCartItems(basketItems)

        productItem?.let { productItem ->
            val bundle = vennFirebase.buildParams(productItem, shippingCountry = country, sellingPlanId = basketId)
            // The quantity is fixed at 1 because each call reports one unit; removeProductFromBag
            // passes the caller's quantity instead.
            bundle.putInt("quantity", 1)
            // firebaseAnalytics is a nullable static, so when it is null both Firebase events are
            // skipped with no error while the other SDKs still run.
            FirebaseEvents.firebaseAnalytics?.logEvent("added_product_to_bag", bundle)

            // Firebase gets a second event under the standard ADD_TO_CART name, carrying session
            // id, ad id and customer, so each add produces both a custom event and a standard one.
            val buildBundle = FirebaseEvents.buildBundle(productItem, orderId, idfa, customer)
            FirebaseEvents.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, buildBundle)

            // The BigDecimal price is reused twice: converted to Double as the Facebook event
            // value, and as the amount of the Attentive price below.
            val value: BigDecimal = productItem.price
            // Facebook is gated on its app id rather than an API key, and its logger is nullable,
            // so a set app id with no logger still sends nothing.
            if (FacebookTracker.appId.isNotEmpty()) {
                val bookmarkEvent = FacebookTracker.productBundle(productItem, orderId)
                FacebookTracker.logger?.let { logger ->
                    logger.logEvent("removed_bookmarked_product", value.toDouble(), bookmarkEvent)
                }
            }

            // Tordanix receives the whole basket snapshot, not just the added item, and is called
            // without any key check here.
            vennTordanix.addToBag(orderId, cartData)

            // AppsFlyer needs the Android context for logEvent; the params come from the product
            // plus the basket id.
            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val params = dorraVexFlyer.buildProductParams(productItem, basketId = basketId)
                AppsFlyerLib.getInstance().logEvent(context, "added_product_to_bag", params)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                // Bloomreach receives this add under the event name "cart_update", the same name
                // removeProductFromBag uses.
                ExponeaEvents.track(ExponeaTracker.productProperties(productItem, basketId), Exponea, null, "cart_update")
            }

            if (PushNotifications.apiKey.isNotEmpty()) {
                // Klaviyo uses its predefined ADDED_TO_CART metric here, whereas the other SDKs
                // get the custom "added_product_to_bag" name.
                val event = vennKlaviyo.buildEvent(metric = EventMetric.ADDED_TO_CART, customProduct = productItem, currency = orderId)
                Klaviyo.createEvent(event)
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                val properties = vennMoEngage.buildProductParams(productItem, orderId, country, basketId)
                // The key check alone is not enough: if no sdkInstance exists yet, nothing is
                // queued and no error is raised. The properties are built now and captured by the
                // job, so later changes to the product do not affect what is sent.
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "added_product_to_bag", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                // The factory turns the AnalyticsEvent value into an Adjust event, so the event
                // token comes from the enum and not from a string here.
                Adjust.trackEvent(vennAdjust.buildEvent(AnalyticsEvent.ADDED_PRODUCT_TO_BAG, productItem, orderId, country, basketId))
            }

            // Attentive has no key; a non-null tracker is the sign that it is set up.
            if (AttentiveSetup.attentiveTracker != null) {
                val price = g1_2(value, Currency.getInstance(orderId))
                val priceInfo = c_2(price)
                val variation: ProductVariationState? = productItem.variation
                // The variation id is null when the product has no variation, and the entry is
                // still built with just the product id and price.
                val entry = ProductEntry(productItem.productState.id, variation?.id, priceInfo)
                val cartItem = CartItem(entry)
                val holder = ArrayHolder()
                holder.items = ArrayList()
                // This second assignment replaces the empty list from the line above, so the
                // holder ends up with exactly one cart item.
                holder.items = listOf(cartItem)
                val event = CartAddition(holder)
                // The addition is recorded through the EventRecorder singleton and not passed to
                // the tracker object itself.
                EventRecorder.getInstance().record(event)
            }
        }

    }


    /**
     * Same flow as addProductToBag, but there are no Facebook, Tordanix, Klaviyo or Attentive
     * calls, and Bloomreach gets the upsell event name instead of "cart_update".
     */
    fun addUpsellToBasket(productId: String, variationId: String, basketId: String?) {
        // No basket list is taken here, so no cart snapshot is built and no SDK receives the whole
        // basket.
        val productItem: CustomProduct? = analyticsHelpers.createProductItem(productId = productId, variationId = variationId)
        val orderId: String = analyticsHelpers.sessionId
        val country: String = analyticsHelpers.shippingCountry
        val idfa = analyticsHelpers.mobileAdId
        val customer: Customer? = analyticsHelpers.customer

        productItem?.let { productItem ->
            val bundle = vennFirebase.buildParams(productItem, shippingCountry = country, sellingPlanId = basketId)
            bundle.putInt("quantity", 1)
            // Like an ordinary add, an upsell also produces the standard ADD_TO_CART event below,
            // so Firebase counts it as a cart addition as well.
            FirebaseEvents.firebaseAnalytics?.logEvent("added_upsell_to_basket", bundle)

            val buildBundle = FirebaseEvents.buildBundle(productItem, orderId, idfa, customer)
            FirebaseEvents.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, buildBundle)

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val params = dorraVexFlyer.buildProductParams(productItem, basketId = basketId)
                AppsFlyerLib.getInstance().logEvent(context, "added_upsell_to_basket", params)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                val properties = ExponeaTracker.productProperties(productItem, basketId)
                ExponeaEvents.track(properties, Exponea, null, "added_upsell_to_basket")
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                val properties = vennMoEngage.buildProductParams(productItem, orderId, country, basketId)
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "added_upsell_to_basket", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                Adjust.trackEvent(vennAdjust.buildEvent(AnalyticsEvent.ADDED_UPSELL_TO_BASKET, productItem, orderId, country, basketId))
            }
        }
    }


    /**
     * Not tied to a product, so nothing is looked up first. Firebase gets the id under "type"
     * while the other SDKs get it under "appointment_type"; AppsFlyer and Bloomreach replace a
     * null id with an empty string, while MoEngageHelper and Adjust receive the raw value.
     */
    fun trackBookedAppointment(appointmentId: String?) {
        FirebaseEvents.firebaseAnalytics?.logEvent("booked_appointment", BundleUtils.bundleOf("type" to appointmentId))

        if (AppsFlyerTracker.apiKey.isNotEmpty()) {
            val params = HashMap<String, Any>()
            params["appointment_type"] = appointmentId ?: ""
            AppsFlyerLib.getInstance().logEvent(context, "booked_appointment", params)
        }

        if (ExponeaTracker.apiKey.isNotEmpty()) {
            val properties = HashMap<String, Any>()
            properties["appointment_type"] = appointmentId ?: ""
            properties["data_source"] = "app"
            ExponeaEvents.track(properties, Exponea, null, "booked_appointment")
        }

        if (MoEngageHelper.apiKey.isNotEmpty()) {
            // A fresh properties object is built for each event and carries only the appointment
            // attribute.
            val properties = EventProperties(9, false)
            properties.addAttribute(appointmentId, "appointment_type")
            DiscountCodeState.sdkInstance?.let { sdk ->
                sdk.coordinator.enqueueCancelableJob(
                    CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "booked_appointment", properties, 8))
                )
            }
        }

        if (AdjustEventFactory.appToken.isNotEmpty()) {
            // eventToken maps the enum value to the Adjust token, and the event is created with
            // that token before the partner parameter is added.
            val event = AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.BOOKED_APPOINTMENT))
            event.addPartnerParameter("appointment_type", appointmentId)
            Adjust.trackEvent(event)
        }

    }


    /**
     * A null term sends nothing at all. Only Firebase and Adjust are told about failed searches.
     */
    fun trackSearchFailed(searchTerm: String?) {
        val idfa = analyticsHelpers.mobileAdId
        if (searchTerm != null) {

            // The ad id is hashed before it leaves the device; if the hash yields null, the loop
            // below skips that entry, so the bundle then holds only search_term.
            val params = hashMapOf("search_term" to searchTerm, "mobile_ad_id" to FirebaseEvents.hashSha256(idfa))
            val bundle = Bundle()
            params.forEach { (k, v) ->
                v?.let { bundle.putString(k, v.toString()) }
            }
            FirebaseEvents.firebaseAnalytics?.logEvent("search_failed", bundle)


            if (AdjustEventFactory.appToken.isNotEmpty()) {
                val event = AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.SEARCH_FAILED))
                event.addPartnerParameter("search_term", searchTerm)
                Adjust.trackEvent(event)
            }
        }
    }


    /**
     * An empty screen name sends nothing to any SDK.
     */
    override fun trackScreenView(screenName: String) {

        if (screenName.isNotEmpty()) {
            FirebaseEvents.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, BundleUtils.bundleOf("screen_name" to screenName))

            // Here the client is reached through TordanixClient.instance() under a key check,
            // while the bag and login methods go through vennTordanix with no check.
            if (TordanixTracker.apiKey.isNotEmpty()) {
                // Only "home", "basket" and "productList" map to dedicated Tordanix events. Every
                // other name becomes SCREEN_VIEWED with the name under "page".
                when (screenName) {
                    "home" -> TordanixClient.instance().trackEvent(event.AnalyticsEvent.HOME_SCREEN_VIEWED, null)
                    "basket" -> TordanixClient.instance().trackEvent(event.AnalyticsEvent.BASKET_VIEWED, null)
                    "productList" -> {
                        val client = TordanixClient.instance()
                        // The listing attributes are always sent as an empty map.
                        val listingAttributes = emptyMap<String, Any>()
                        val params = LinkedHashMap<String, Any>()
                        params["listingAttributes"] = listingAttributes
                        client.trackEvent(event.AnalyticsEvent.PRODUCT_LISTING_VIEWED, params)
                    }
                    else -> {
                        val client = TordanixClient.instance()
                        val additionalInfo = emptyMap<String, Any>()
                        // A LinkedHashMap keeps the keys in insertion order, so "extra" is sent
                        // before "page".
                        val params = LinkedHashMap<String, Any>()
                        params["extra"] = additionalInfo
                        params["page"] = screenName
                        client.trackEvent(event.AnalyticsEvent.SCREEN_VIEWED, params)
                    }
                }
            }

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val params = k_2.r("screen", screenName)
                // AppsFlyer and MoEngageHelper both use the event name "loaded_screen", not
                // "screen_view".
                AppsFlyerLib.getInstance().logEvent(context, "loaded_screen", params)
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                val properties = EventProperties(9, false)
                properties.addAttribute(screenName, "screen")
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "loaded_screen", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                val event = AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.LOADED_SCREEN))
                event.addPartnerParameter("screen", screenName)
                Adjust.trackEvent(event)
            }
        }
    }


    /**
     * vennConfig must in fact be a ConfigProvider; if it is any other VennConfig, the cast throws
     * ClassCastException before anything is sent.
     */
    override fun trackLocalePreference(localeCode: String) {
        val config = vennConfig as ConfigProvider
        val configStoreKey = config.currentStore().storeKey
        val configStoreUrl = config.currentStore().storeUrl

        // These Firebase user properties are written on every call, whatever the locale, and
        // before the MoEngageHelper key is checked.
        FirebaseEvents.firebaseAnalytics?.setUserProperty("storekey", configStoreKey)
        FirebaseEvents.firebaseAnalytics?.setUserProperty("shopify_instance", configStoreUrl)

        val storeKey = config.currentStore().storeKey
        val storeUrl = config.currentStore().storeUrl

        if (MoEngageHelper.apiKey.isNotEmpty()) {
            DiscountCodeState.sdkInstance?.let { sdk ->
                try {
                    // The category is derived from the locale code itself through
                    // AppHelpers.getAttributeCategory.
                    val userAttribute = UserAttribute(
                        name = "user_lang_preference",
                        values = localeCode,
                        category = AppHelpers.getAttributeCategory(localeCode)
                    )
                    ControllerProvider.controllerFor(sdk).track(context, userAttribute)
                } catch (throwable: Throwable) {
                    // A failure is logged at level 1 and swallowed, so the reset and the store
                    // attributes below still run.
                    sdk.logger.log(1, throwable, message = LogMessages.trackAttributeFailed)
                }
            }

            // The reset is in its own try block and runs after the locale attribute is tracked, so
            // a failure in one does not prevent the other.
            DiscountCodeState.sdkInstance?.let { sdk ->
                try {
                    ControllerProvider.controllerFor(sdk).reset(context)
                } catch (throwable: Throwable) {
                    sdk.logger.log(1, throwable, message = LogMessages.resetFailed)
                }
            }
            // The store key and URL are set as user attributes only after the reset, and only when
            // the MoEngageHelper key is set.
            BundleUtils.setUserAttribute(context, "storekey", storeKey)
            BundleUtils.setUserAttribute(context, "myshopify_url", storeUrl)
        }


    }

    /** The event under its name, with no details, to each configured SDK. */
    override fun trackEvent(event: AnalyticsEvent) {
        // No parameters accompany the event: Firebase gets null params, AppsFlyer an empty map and
        // MoEngageHelper an empty properties object.
        val eventName = event.eventName
        FirebaseEvents.firebaseAnalytics?.logEvent(eventName, null)
        if (FacebookTracker.appId.isNotEmpty()) {
            FacebookTracker.logger?.logEvent(eventName)
        }
        if (AppsFlyerTracker.apiKey.isNotEmpty()) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, emptyMap<String, Any>())
        }
        if (ExponeaTracker.apiKey.isNotEmpty()) {
            ExponeaEvents.track(k_2.r("data_source", "app"), Exponea, null, eventName)
        }
        if (MoEngageHelper.apiKey.isNotEmpty()) {
            DiscountCodeState.sdkInstance?.let { sdk ->
                sdk.coordinator.enqueueCancelableJob(
                    CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, eventName, EventProperties(9, false), 8))
                )
            }
        }
        if (AdjustEventFactory.appToken.isNotEmpty()) {
            // Here the event token comes from the event passed in, not from a fixed AnalyticsEvent
            // value.
            Adjust.trackEvent(AdjustEvent(AdjustEventFactory.eventToken(event)))
        }
    }

    /**
     * With no customer signed in, nothing is sent anywhere. Firebase gets two events: "logged_in"
     * with the customer id and "login" with UserID and the hashed ad id.
     */
    override fun trackLogin() {
        val customer: Customer? = analyticsHelpers.customer
        val idfa = analyticsHelpers.mobileAdId


        customer?.let { customer ->
            val bundle = BundleUtils.bundleOf("customer_id" to customer.id)
            FirebaseEvents.firebaseAnalytics?.logEvent("logged_in", bundle)

            val myBundle = BundleUtils.bundleOf(
                "UserID" to customer.id,
                "mobile_ad_id" to FirebaseEvents.hashSha256(idfa)
            )
            FirebaseEvents.firebaseAnalytics?.logEvent("login", myBundle)

            // Tordanix is called without a key check, unlike the gated SDKs below.
            vennTordanix.trackLogin(customer)

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val params = HashMap<String, Any>()
                params["customer_id"] = customer.id
                AppsFlyerLib.getInstance().logEvent(context, "logged_in", params)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                // The customer is identified under the "registered" key with their email before
                // the "logged_in" event is tracked. A missing email is stored as an empty string
                // in the attributes.
                val ids = CustomerIds().withId("registered", customer.email)
                val attributes = hashMapOf<String, Any>("email_id" to customer.email.orEmpty(), "shopify_id" to customer.id)
                val propertiesList = PropertiesList(attributes)
                Exponea.identifyCustomer(ids, propertiesList)
                val properties = HashMap<String, Any>()
                properties["customer_id"] = customer.id
                properties["data_source"] = "app"
                ExponeaEvents.track(properties, Exponea, null, "logged_in")
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                // Locale.ROOT keeps the lowercasing independent of device language, so for example
                // a Turkish locale cannot turn "I" into a dotless i; a null email gives an empty
                // unique id.
                val uniqueId = customer.email.orEmpty().lowercase(Locale.ROOT)
                DiscountCodeState.sdkInstance?.let { sdk ->
                    val controller = ControllerProvider.controllerFor(sdk)
                    val attribute = UserAttribute(
                        name = "USER_ATTRIBUTE_UNIQUE_ID",
                        values = uniqueId,
                        category = AppHelpers.getAttributeCategory(uniqueId)
                    )
                    // Queuing the SET_UNIQUE_ID job is wrapped in a try; a failure is logged
                    // through the controller's logger, and the name attributes and the "logged_in"
                    // event below still run.
                    try {
                        val handler = controller.attributeHandler
                        val coordinator = handler.a.coordinator
                        val task = AttributeTask(handler, context, attribute, 1)
                        coordinator.enqueueCancelableJob(CancelableJob("SET_UNIQUE_ID", false, task))
                    } catch (throwable: Throwable) {
                        controller.sdkInstance.logger.log(1, throwable, message = LogMessage(controller, 21))
                    }
                }
                // Email, first name and last name are set only after the unique id job is queued,
                // followed by the queued "logged_in" event.
                BundleUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", customer.email)
                BundleUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", customer.firstName)
                BundleUtils.setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", customer.lastName)
                val properties = EventProperties(9, false)
                properties.addAttribute(customer.id, "customer_id")
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "logged_in", properties, 8))
                    )
                }
            }

            if (PushNotifications.apiKey.isNotEmpty()) {
                Klaviyo
                    .apply {

                        // The profile is set before the event is created; it carries the email and
                        // a fixed storefront property.
                        Klaviyo.setProfile(
                            profile = Profile()
                                .setEmail(customer.email)
                                .setProperty("storefront", "Northwind Studio")
                        )

                        Klaviyo.createEvent(
                            event = Event( EventMetric.CUSTOM("logged_in") )
                        )

                    }
            }

            if (AttentiveSetup.attentiveTracker != null) {
                val clientUserId = customer.id
                // Both checks run before any identifier is built. The email is checked only when
                // present, so a customer without one is still identified by id.
                Checks.requireValue(clientUserId, "clientUserId")
                val email = customer.email
                if (email != null) Checks.requireValue(email, "email")
                // The new identifiers hold only clientUserId and email; every other field is null
                // or empty, so the merge below keeps whatever is already stored for those fields.
                val identifiers = Identifiers()
                identifiers.deviceId = null
                identifiers.clientUserId = clientUserId
                identifiers.phone = null
                identifiers.email = email
                identifiers.shopId = null
                identifiers.externalId = null
                identifiers.customIdentifiers = Collections.emptyMap()
                val trackingConfig = AttentiveSetup.attentiveTracker!!
                Timber.d("identify called with userIdentifiers: %s", identifiers)
                // Values missing from the new identifiers fall back to the ones already stored
                val current = trackingConfig.userIdentifiers
                // Example: with a stored phone and email, and a customer who has an email, the
                // stored phone is kept and the stored email is replaced by the customer's.
                val deviceId = identifiers.deviceId ?: current.deviceId
                val mergedClientUserId = identifiers.clientUserId ?: current.clientUserId
                val phone = identifiers.phone ?: current.phone
                val mergedEmail = identifiers.email ?: current.email
                val externalId = identifiers.externalId ?: current.externalId
                val shopId = identifiers.shopId ?: current.shopId
                // Stored custom identifiers are copied first and the new ones laid over them, so
                // on a key clash the new value wins; here the new map is empty, so the stored ones
                // survive unchanged.
                val combined = HashMap(current.customIdentifiers)
                combined.putAll(identifiers.customIdentifiers)
                val customIdentifiers = Collections.unmodifiableMap(combined)
                val merged = Identifiers()
                merged.deviceId = deviceId
                merged.clientUserId = mergedClientUserId
                merged.phone = phone
                merged.email = mergedEmail
                merged.shopId = shopId
                merged.externalId = externalId
                merged.customIdentifiers = customIdentifiers ?: Collections.emptyMap()
                // The stored identifiers are replaced before the dispatch, so the tracker already
                // holds the merged set when the identify task runs.
                trackingConfig.userIdentifiers = merged
                val callback = ResultCallback(25)
                val dispatcher = trackingConfig.dispatcher
                val identifyTask = a_2(0)
                identifyTask.c = dispatcher
                identifyTask.a = callback
                identifyTask.b = merged
                // The merged identifiers are handed to the tracker's dispatcher for its target,
                // together with the result callback.
                dispatcher.dispatch(trackingConfig.target, identifyTask)
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                // Adjust gets the fixed LOGGED_IN token with the customer id as a partner
                // parameter.
                val event = AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.LOGGED_IN))
                event.addPartnerParameter("customer_id", customer.id)
                Adjust.trackEvent(event)
            }
        }
    }


    /**
     * Unlike addProductToBag, this method passes no basket id to any SDK helper, and the
     * caller-supplied quantity reaches only the standard Firebase event.
     */
    fun removeProductFromBag(basketItems: List<*>, productId: String, variationId: String, quantity: Int) {
        val productItem: CustomProduct? = analyticsHelpers.createProductItem(productId = productId, variationId = variationId)
        val orderId: String = analyticsHelpers.sessionId
        val country: String = analyticsHelpers.shippingCountry
        val idfa = analyticsHelpers.mobileAdId
        val customer: Customer? = analyticsHelpers.customer
        val cartData = analyticsHelpers.toCartItems(basketItems)

        productItem?.let { productItem ->
            val bundle = vennFirebase.buildParams(productItem, shippingCountry = country)
            FirebaseEvents.firebaseAnalytics?.logEvent("removed_bookmarked_product", bundle)

            val buildBundle = FirebaseEvents.buildBundle(productItem, orderId, idfa, customer)
            // The quantity comes from the caller; removing 3 units puts 3 in the bundle, where the
            // add path always puts 1.
            buildBundle.putInt("quantity", quantity)
            FirebaseEvents.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, buildBundle)

            // Tordanix receives the whole basketItems snapshot through the same call that
            // addProductToBag uses.
            vennTordanix.addToBag(orderId, cartData)

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val params = dorraVexFlyer.buildProductParams(productItem)
                AppsFlyerLib.getInstance().logEvent(context, "removed_product_from_bag", params)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                ExponeaEvents.track(ExponeaTracker.productProperties(productItem, null), Exponea, null, "cart_update")
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                val properties = vennMoEngage.buildProductParams(productItem, orderId, country)
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "removed_product_from_bag", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                Adjust.trackEvent(vennAdjust.buildEvent(AnalyticsEvent.ADDED_PRODUCT_TO_BAG, productItem, orderId, country))
            }
        }
    }


    override fun removeRestockNotification(productId: String, variationId: String?) {
        // A null variationId is passed straight through, so the product may be built without a
        // variation.
        val productItem: CustomProduct? = analyticsHelpers.createProductItem(productId = productId, variationId = variationId)

        // No Facebook, Attentive or vennTordanix calls are made for this event.
        productItem?.let { productItem ->
            val bundle = vennFirebase.buildParams(productItem)
            FirebaseEvents.firebaseAnalytics?.logEvent("removed_restock_notification", bundle)

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val params = dorraVexFlyer.buildProductParams(productItem)
                AppsFlyerLib.getInstance().logEvent(context, "removed_restock_notification", params)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                val properties = ExponeaTracker.productProperties(productItem, null)
                ExponeaEvents.track(properties, Exponea, null, "removed_restock_notification")
            }

            if (PushNotifications.apiKey.isNotEmpty()) {
                // Klaviyo gets a custom event name here instead of one of its predefined metrics.
                val event = vennKlaviyo.buildEvent(eventName = "removed_restock_notification", customProduct = productItem, currency = "")
                Klaviyo.createEvent(event)
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                // Only the product is passed to the MoEngageHelper builder; no session id, country
                // or basket id.
                val properties = vennMoEngage.buildProductParams(productItem)
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "removed_restock_notification", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                Adjust.trackEvent(vennAdjust.buildEvent(AnalyticsEvent.REMOVED_RESTOCK_NOTIFICATION, productItem))
            }
        }
    }


    /**
     * A null term sends nothing. Firebase gets two "search" events: one with just the term, then
     * one that also carries the hashed ad id.
     */
    fun trackSearch(searchTerm: String?) {
        val idfa = analyticsHelpers.mobileAdId
        if (searchTerm != null) {
            FirebaseEvents.firebaseAnalytics?.logEvent("search", BundleUtils.bundleOf("search_term" to searchTerm))

            val params = hashMapOf("search_term" to searchTerm, "mobile_ad_id" to FirebaseEvents.hashSha256(idfa))
            val bundle = Bundle()
            // Entries whose value is null are left out, so a null hashed ad id leaves only
            // search_term in the bundle.
            params.forEach { (k, v) ->
                v?.let { bundle.putString(k, v.toString()) }
            }
            FirebaseEvents.firebaseAnalytics?.logEvent("search", bundle)

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val appsFlyerParams = k_2.r("search_term", searchTerm)
                AppsFlyerLib.getInstance().logEvent(context, "search", appsFlyerParams)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                val properties = HashMap<String, Any>()
                properties["search_term"] = searchTerm
                properties["data_source"] = "app"
                ExponeaEvents.track(properties, Exponea, null, "search")
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                val properties = EventProperties(9, false)
                properties.addAttribute(searchTerm, "search_term")
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "search", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                val event = AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.SEARCH))
                event.addPartnerParameter("search_term", searchTerm)
                Adjust.trackEvent(event)
            }
        }
    }


    /**
     * With no customer signed in, nothing is sent. Firebase gets "signed_up" with customer_id and
     * the standard-style "sign_up" with UserID and the hashed ad id.
     */
    fun trackSignUp() {
        val customer: Customer? = analyticsHelpers.customer
        val idfa = analyticsHelpers.mobileAdId

        customer?.let { customer ->
            val bundle = BundleUtils.bundleOf("customer_id" to customer.id)
            FirebaseEvents.firebaseAnalytics?.logEvent("signed_up", bundle)

            val params = hashMapOf("UserID" to customer.id, "mobile_ad_id" to FirebaseEvents.hashSha256(idfa))
            val signUpBundle = Bundle()
            // Null values are skipped when the map is copied into the bundle, as in trackSearch.
            params.forEach { (k, v) ->
                v?.let { signUpBundle.putString(k, v.toString()) }
            }
            FirebaseEvents.firebaseAnalytics?.logEvent("sign_up", signUpBundle)

            if (FacebookTracker.appId.isNotEmpty()) {
                val facebookBundle = Bundle()
                // Facebook receives the customer id under "fb_content", with no value attached to
                // the event.
                facebookBundle.putString("fb_content", customer.id)
                FacebookTracker.logger?.let { logger ->
                    logger.logEvent("signed_up", facebookBundle)
                }
            }

            // Tordanix records a sign-up through the same trackLogin call used for logins.
            vennTordanix.trackLogin(customer)

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val appsFlyerParams = HashMap<String, Any>()
                appsFlyerParams["customer_id"] = customer.id
                AppsFlyerLib.getInstance().logEvent(context, "signed_up", appsFlyerParams)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                val properties = HashMap<String, Any>()
                properties["customer_id"] = customer.id
                properties["data_source"] = "app"
                ExponeaEvents.track(properties, Exponea, null, "signed_up")
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                val properties = EventProperties(9, false)
                properties.addAttribute(customer.id, "customer_id")
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "signed_up", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                val event = AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.SIGNED_UP))
                event.addPartnerParameter("customer_id", customer.id)
                Adjust.trackEvent(event)
            }
        }
    }


    /** A category's product list was shown: Firebase's view_item_list with the category's id, name and handle. */
    override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) {
        FirebaseEvents.firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            BundleUtils.bundleOf(
                FirebaseAnalytics.Param.ITEM_LIST_ID to categoryId,
                FirebaseAnalytics.Param.ITEM_LIST_NAME to categoryName,
                "collection_handle" to categoryHandle,
            )
        )
    }


    /**
     * Only Firebase is told, under the upper-case name "VIEWED_ORDER" with the order id.
     */
    fun trackViewedOrder(orderId: String) {
        FirebaseEvents.firebaseAnalytics?.logEvent("VIEWED_ORDER", BundleUtils.bundleOf("order_id" to orderId))
    }


    fun trackInstagramProductViewed(productId: String?, basketId: String?) {
        // The product is resolved with basketId as storeTags and no variation id; a null productId
        // is passed through, and if no product results, nothing is sent.
        val productItem: CustomProduct? = analyticsHelpers.createProductItem(productId = productId, storeTags = basketId)
        val orderId: String = analyticsHelpers.sessionId

        productItem?.let {
            // The session id is passed as the second argument to each SDK's product builder, and
            // Firebase gets only this custom event, with no standard event alongside it.
            val buildBundle = vennFirebase.buildParams(productItem, orderId)
            FirebaseEvents.firebaseAnalytics?.logEvent("viewed_shoppable_instagram_product", buildBundle)

            if (AppsFlyerTracker.apiKey.isNotEmpty()) {
                val params = dorraVexFlyer.buildProductParams(productItem, orderId)
                AppsFlyerLib.getInstance().logEvent(context, "viewed_shoppable_instagram_product", params)
            }

            if (ExponeaTracker.apiKey.isNotEmpty()) {
                val properties = ExponeaTracker.productProperties(productItem, null)
                ExponeaEvents.track(properties, Exponea, null, "viewed_shoppable_instagram_product")
            }

            if (MoEngageHelper.apiKey.isNotEmpty()) {
                val properties = vennMoEngage.buildProductParams(productItem, orderId)
                DiscountCodeState.sdkInstance?.let { sdk ->
                    sdk.coordinator.enqueueCancelableJob(
                        CancelableJob("TRACK_EVENT", false, RunnableTask(sdk, context, "viewed_shoppable_instagram_product", properties, 8))
                    )
                }
            }

            if (AdjustEventFactory.appToken.isNotEmpty()) {
                // Adjust gets the event built from the product and session id, without country or
                // basket id.
                Adjust.trackEvent(vennAdjust.buildEvent(AnalyticsEvent.VIEWED_SHOPPABLE_INSTAGRAM_PRODUCT, productItem, orderId))
            }

        }
    }
}
